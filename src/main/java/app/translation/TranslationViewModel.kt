/*
 * Holds the language-selection state and turns user actions into state changes and background
 * work. selectionState is the single mutable source of that state. state exposes it to the UI and,
 * whenever collection starts, launches TranslationSelectLoader to fill it. Downloads and saves run
 * in viewModelScope through the top-level loader functions, which read selectionState or call back
 * into updateTranslationFlags.
 */
package app.translation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.Navigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.Translation
import repository.TranslationRepository
import app.AnalyticsLogger

class TranslationViewModel(
    val navigator: Navigator,
    val repository: TranslationRepository,
    val analyticsLogger: AnalyticsLogger
) : ViewModel() {
    val selectionState: MutableStateFlow<TranslationSelectState> = MutableStateFlow(TranslationSelectState())

    /**
     * WhileSubscribed with no timeout stops sharing when the last subscriber leaves, so onStart,
     * and with it a fresh load, runs again on the next subscription.
     */
    val state: StateFlow<TranslationSelectState> = selectionState
        .onStart { viewModelScope.launch { TranslationSelectLoader(this@TranslationViewModel) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), TranslationSelectState())

    fun updateTranslationFlags(flagA: Boolean, flagB: Boolean, langCode: String) {
        // Rebuilds only entries whose langCode matches, passing flagB and then flagA after name
        // and code; other entries are kept. An unknown langCode leaves the list unchanged, and
        // duplicate codes are all updated.
        selectionState.update { current ->
            val updatedList = current.translationList.map { item -> if (item.langCode == langCode) Translation(item.langName, item.langCode, flagB, flagA) else item }
            TranslationSelectState(translationList = updatedList, selectedTranslation = current.selectedTranslation)
        }
    }

    fun onAction(action: TranslationAction) {
        when (action) {
            is DownloadTranslation -> {
                val translation = action.translation
                // A language whose model is not on the phone is downloaded first, not picked.
                if (!translation.isDownloaded) {
                    // Sets the first flag and clears the second before the download. The download
                    // callback later clears the first flag and sets the second to the result.
                    updateTranslationFlags(true, false, translation.langCode)
                    viewModelScope.launch { FeatureModelLoader(this@TranslationViewModel, action) }
                } else {
                    // The selection is updated before the saver is launched, because
                    // SelectedTranslationSaver reads the value from selectionState rather than
                    // from the action.
                    selectionState.update { it.copy(selectedTranslation = translation) }
                    analyticsLogger.logEvent(
                        "translation_language_changed",
                        mapOf("langCode" to translation.langCode, "langName" to translation.langName),
                    )
                    viewModelScope.launch { SelectedTranslationSaver(this@TranslationViewModel) }
                }
            }
            // Going back changes no state here; it only launches the navigator's initialize in
            // viewModelScope.
            TranslationBack -> viewModelScope.launch { InitialFeatureLoader(this@TranslationViewModel) }
        }
    }
}
