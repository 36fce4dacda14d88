package style

/** The caption style being edited: colours, font size (14 to 24), translated text only, and which colour picker is open. */
data class StyleState(
    val backgroundColor: Int,
    val textColor: Int,
    val fontSize: Float,
    val isTranslatedOnly: Boolean,
    val isBackgroundColorPickerShown: Boolean = false,
    val isTextColorPickerShown: Boolean = false,
)
