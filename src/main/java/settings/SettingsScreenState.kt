/*
 * Immutable snapshot of the settings screen. Colours are packed ARGB ints, and a null
 * uiTranslation shows the follow-device label.
 */
package settings

import app.translation.ComposableFunction

internal data class SettingsScreenState(
	val textSize: Float = 16f,
	val showOnlyTranslation: Boolean = false,
	val captionBackgroundColor: Int = 0,
	val captionTextColor: Int = 0,
	val textColorChangeRequest: Boolean = false,
	val bgColorChangeRequest: Boolean = false,
	val uiTranslation: ComposableFunction? = null,
	val previewText: String = "Live captions look like this"
)
