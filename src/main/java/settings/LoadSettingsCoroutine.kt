/*
 * Reads the caption text size, the translation-only flag, both caption colours and the stored UI
 * translation item from the view model's preferences, then publishes them into the settings screen
 * state with a single copy. A stored language tag is turned into a locale, and that locale's
 * display name, with its first letter uppercased, becomes the shown name.
 */
package settings

import app.support.toLocale
import app.translation.ComposableFunction
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

class LoadSettingsCoroutine(
	private val viewModel: SettingsViewModel
) {

	suspend fun load() {
		val state: MutableStateFlow<SettingsScreenState> = viewModel.uiState
		val uiState: SettingsScreenState = state.value
		val backgroundColor = viewModel.preferences.captionBackgroundColor
		val textColor = viewModel.preferences.captionTextColor

		val textSize = viewModel.preferences.preferences.getFloat("captionTextSize", 16f)
		val showOnlyTranslation = viewModel.preferences.preferences.getBoolean("showOnlyTranslation", false)
		// an item without a language tag is kept as stored
		val translation = viewModel.preferences.uiTranslationItem.let { item ->
			val languageTag = item?.languageTag ?: return@let item
			val locale = languageTag.toLocale()
			ComposableFunction(
				locale.displayName.replaceFirstChar { char ->
					char.uppercase(
						Locale.ROOT
					)
				},
				locale.toLanguageTag()
			)
		}
		// The copy starts from the state read at the start, so any fields not listed here keep
		// their earlier values.
		state.value = uiState.copy(
			textSize = textSize,
			showOnlyTranslation = showOnlyTranslation,
			captionBackgroundColor = backgroundColor,
			captionTextColor = textColor,
			uiTranslation = translation
		)
	}
}
