package app.caption.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** What the home screen asks of its view model. */
sealed interface SessionAction

/** The screen is shown: refresh the session from the preferences. */
object InitEvent : SessionAction

data class TranslationToggled(val enabled: Boolean) : SessionAction

object ContinueClicked : SessionAction

object CloseClicked : SessionAction

object CaptionLanguageClicked : SessionAction

object TranslationLanguageClicked : SessionAction

object PremiumClicked : SessionAction

/** SessionViewModel.onAction: each action runs its job in the view model's scope. */
fun handleSessionAction(vm: SessionViewModel, action: SessionAction) {
    when (action) {
        is TranslationToggled -> ToggleHandler(vm, 0).invoke(action.enabled)
        InitEvent -> vm.viewModelScope.launch { ServiceStatusUpdater(vm).run() }
        ContinueClicked -> vm.viewModelScope.launch { ReportContinueEvent(vm).run() }
        CloseClicked -> vm.viewModelScope.launch { ReportCloseEvent(vm).run() }
        CaptionLanguageClicked -> vm.viewModelScope.launch { ReportDefaultEventOne(vm).run() }
        TranslationLanguageClicked -> vm.viewModelScope.launch { ReportDefaultEventTwo(vm).run() }
        PremiumClicked -> vm.viewModelScope.launch { PremiumTrialExpiry(vm).run() }
    }
}
