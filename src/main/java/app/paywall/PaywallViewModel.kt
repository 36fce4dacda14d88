/*
 * Keeps the paywall state in a state flow exposed read-only and starts an observing job at
 * creation. It loads a placement's view on request and returns to the main screen on close.
 */
package app.paywall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.language.LanguageFeature
import app.navigation.Navigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The paywall of one placement: loads its view, closes back to the main screen. */
class PaywallViewModel(
    val languageProvider: LanguageFeature,
    val paywallRepository: PaywallFeature,
    val navigator: Navigator,
) : ViewModel() {
    val uiState = MutableStateFlow(PaywallState())
    val state: StateFlow<PaywallState> = uiState
    /**
     * Exposes the paywall feature to the job objects.
     */
    val repository get() = paywallRepository

    init {
        viewModelScope.launch { ObservePaywallContinuation(this@PaywallViewModel).run() }
    }

    fun onAction(action: PaywallAction) {
        when (action) {
            is LoadPaywall -> viewModelScope.launch { LoadPaywallContinuation(this@PaywallViewModel, action.placementId).run() }
            // Close sends MainDestination through the navigator instead of popping the back stack.
            ClosePaywall -> viewModelScope.launch { navigator.initialize() }
        }
    }
}
