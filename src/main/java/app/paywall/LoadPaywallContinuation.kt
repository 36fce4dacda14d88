/*
 * Loads a paywall's view configuration for the current language and shows progress in the view
 * model's state flow. It first sets loading and clears any error. On success it stores the
 * configuration, and on failure it stores the error message, clearing loading either way.
 */
package app.paywall

import com.adapty.ui.AdaptyUI
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

internal class LoadPaywallContinuation(private val viewModel: PaywallViewModel, private val placementId: String) {
    suspend fun run() {
        val atomicRef: MutableStateFlow<PaywallState> = viewModel.uiState
        // Each compare-and-set loop retries until no other update has slipped in between reading
        // and writing the state.
        while (true) {
            val value = atomicRef.value
            if (atomicRef.compareAndSet(value, value.copy(isLoading = true, errorMessage = null))) {
                break
            }
        }
        // Falls back to "en" when there is no current language; a tag such as "pt-BR" becomes
        // "pt-br".
        val locale = (viewModel.languageProvider.currentLanguage()?.languageTag ?: "en").lowercase(Locale.ROOT)
        val runCatching = viewModel.paywallRepository.loadViewConfiguration(placementId, locale)
        if (runCatching.isSuccess) {
            val localizedViewConfiguration = runCatching.getOrNull() as AdaptyUI.LocalizedViewConfiguration?
            while (true) {
                val value2 = atomicRef.value
                if (atomicRef.compareAndSet(
                        value2,
                        value2.copy(
                            isLoading = false,
                            config = localizedViewConfiguration
                        )
                    )
                ) {
                    break
                }
            }
        }
        val exceptionOrNull = runCatching.exceptionOrNull()
        if (exceptionOrNull != null) {
            exceptionOrNull.toString()
            while (true) {
                val value3 = atomicRef.value
                // A failure without a message still shows "Unknown error".
                if (atomicRef.compareAndSet(
                        value3,
                        value3.copy(
                            isLoading = false,
                            errorMessage = exceptionOrNull.message ?: "Unknown error"
                        )
                    )
                ) {
                    return
                }
            }
        }
    }
}
