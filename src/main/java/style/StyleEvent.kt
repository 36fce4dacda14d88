/*
 * Events of the caption-style screen: opening and closing the colour pickers, colours picked as
 * ints, the translated-only switch, font size steps, save and back.
 */
package style

/** What the caption-style screen sends to its view model. */
sealed interface StyleEvent

data object ShowBackgroundColorPicker : StyleEvent

data object ShowTextColorPicker : StyleEvent

data object DismissColorPicker : StyleEvent

data class BackgroundColorSelected(val color: Int) : StyleEvent

data class TextColorSelected(val color: Int) : StyleEvent

data class TranslatedOnlyChanged(val enabled: Boolean) : StyleEvent

data object DecreaseFontSize : StyleEvent

data object IncreaseFontSize : StyleEvent

data object SaveStyleClicked : StyleEvent

data object StyleBackClicked : StyleEvent
