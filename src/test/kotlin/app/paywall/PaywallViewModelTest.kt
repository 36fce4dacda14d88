/*
 * Renders PaywallScreen from a PaywallViewModel and records its navigator's actions. The view
 * model's paywall feature is a fake that logs each placement and locale, waits on a gate, and then
 * fails or loads. One flow runs in order: initial load, close, purchase results, then reloads that
 * fail.
 */
package app.paywall

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import app.destinations.MainDestination
import app.language.LanguageFeature
import app.navigation.Navigator
import app.translation.ComposableFunction
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.ui.AdaptyUI
import kotlinx.coroutines.*
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaywallViewModelTest {
    @get:Rule val rule = createComposeRule()
    private val asked = mutableListOf<String>()
    private var gate = CompletableDeferred<Unit>()
    private var error: Exception? = null
    private var language: ComposableFunction? = null
    private val sent = mutableListOf<Any>()
    /**
     * Collecting on an unconfined scope appends each navigation action to sent as it is emitted,
     * so assertions can follow a click directly.
     */
    private val navigator = Navigator().also { n -> CoroutineScope(Dispatchers.Unconfined).launch { n.navigationActions.collect { sent += it } } }
    private val vm = PaywallViewModel(object : LanguageFeature { override fun currentLanguage() = language }, object : PaywallFeature {
        override suspend fun loadViewConfiguration(placementId: String, locale: String): Result<AdaptyUI.LocalizedViewConfiguration?> {
            // Each request is logged before the wait, so it shows up in asked while the load is
            // still held by the gate.
            asked += "$placementId/$locale"; gate.await()
            return error?.let { Result.failure(it) } ?: AdaptyUI.getViewConfiguration(placementId, locale)
        }
        override suspend fun refresh() {}
    }, navigator)

    @Test fun loadsShowsErrorsAndCloses() {
        rule.setContent { PaywallScreen(vm.state.collectAsState().value, vm::onAction, "limit") }
        rule.waitForIdle()
        // With no language chosen, the locale falls back to en.
        assertEquals(listOf("limit/en"), asked)
        rule.onNodeWithText("Premium").assertDoesNotExist()
        gate.complete(Unit)
        rule.onNodeWithText("Close").performClick()
        assertEquals(listOf<Any>(MainDestination), sent)
        val listener = PaywallEventListener(vm::onAction)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // A cancelled purchase sends no navigation action, while the successful one below sends
        // one more.
        listener.onPurchaseFinished(AdaptyPurchaseResult.UserCanceled, AdaptyPaywallProduct("p"), context)
        rule.waitForIdle()
        assertEquals(1, sent.size)
        listener.onPurchaseFinished(AdaptyPurchaseResult.Success(), AdaptyPaywallProduct("p"), context)
        rule.waitForIdle()
        assertEquals(2, sent.size)
        language = ComposableFunction("Deutsch", "DE-de")
        // A failure shows the exception's message, or Unknown error when the message is null.
        for ((e, shown) in listOf(Exception("offline") to "offline", Exception() to "Unknown error")) {
            error = e
            vm.onAction(LoadPaywall("home"))
            rule.waitForIdle()
            assertEquals(shown, vm.state.value.errorMessage)
        }
        // The chosen language code DE-de reaches the feature lowercased as de-de. The gate was
        // completed earlier, so it no longer holds these loads.
        assertEquals("home/de-de", asked.last())
    }
}
