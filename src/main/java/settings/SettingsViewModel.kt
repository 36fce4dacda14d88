/*
 * Turns settings events into uiState changes, and most of them write to the caption preferences as
 * well. The colour dialogs are flags in the state: a change request opens one, and confirm or
 * dismiss closes it. Text size moves in steps of one and is clamped to the range 14 to 24.
 * Navigation goes through the navigator in viewModelScope.
 */
package settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.captions.CaptionPreferences
import app.destinations.UiTranslationSelectDestination
import app.navigation.Navigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The settings screen: caption colours, text size (14 to 24), show-only-translation, the UI language. */
class SettingsViewModel(
	val preferences: CaptionPreferences,
	val navigator: Navigator
) : ViewModel() {
	/**
	 * uiState starts from the SettingsScreenState defaults; the loading coroutine launched in init
	 * runs after that.
	 */
	internal val uiState = MutableStateFlow(SettingsScreenState())
	internal val state: StateFlow<SettingsScreenState> = uiState

	init {
		// Loading runs in viewModelScope, so it is cancelled if the view model is cleared first.
		viewModelScope.launch { LoadSettingsCoroutine(this@SettingsViewModel).load() }
	}

	fun onAction(event: SettingsEvent) {
		when (event) {
			SettingsEvent.SelectUiLanguage -> viewModelScope.launch { navigator.send(UiTranslationSelectDestination) }
			SettingsEvent.ChangeTextColor -> uiState.update { it.copy(textColorChangeRequest = true) }
			SettingsEvent.ChangeBackgroundColor -> uiState.update { it.copy(bgColorChangeRequest = true) }
			// Steps up by one and stops at 24; for example 24 gives 25, which is clamped to 24,
			// and 23.5 gives 24.
			SettingsEvent.IncreaseTextSize -> setTextSize((uiState.value.textSize + 1).coerceAtMost(24f))
			// Steps down by one and stops at 14; for example 14 gives 13, which is clamped back to
			// 14.
			SettingsEvent.DecreaseTextSize -> setTextSize((uiState.value.textSize - 1).coerceAtLeast(14f))
			SettingsEvent.ToggleShowOnlyTranslation -> {
				val shown = !uiState.value.showOnlyTranslation
				// The flipped value is written to the preferences before the state, both from the
				// same local.
				preferences.preferences.edit().putBoolean("showOnlyTranslation", shown).apply()
				uiState.update { it.copy(showOnlyTranslation = shown) }
			}
			// The colour goes to the dialog that is open.
			is SettingsEvent.ColorConfirmed -> if (uiState.value.textColorChangeRequest) {
				preferences.captionTextColor = event.color
				uiState.update { it.copy(captionTextColor = event.color, textColorChangeRequest = false) }
			} else {
				preferences.captionBackgroundColor = event.color
				uiState.update { it.copy(captionBackgroundColor = event.color, bgColorChangeRequest = false) }
			}
			SettingsEvent.DismissTextColor -> uiState.update { it.copy(textColorChangeRequest = false) }
			SettingsEvent.DismissBackgroundColor -> uiState.update { it.copy(bgColorChangeRequest = false) }
			// Close leaves through navigator.initialize, as the other screens' back actions do.
			SettingsEvent.Close -> viewModelScope.launch { navigator.initialize() }
		}
	}

	/**
	 * Writes to "captionTextSize", the same key StyleViewModel reads and SaveStyleTask writes.
	 */
	private fun setTextSize(size: Float) {
		preferences.preferences.edit().putFloat("captionTextSize", size).apply()
		uiState.update { it.copy(textSize = size) }
	}
}
