/*
 * Renders HomeScreen and StatusScreen against real view models and a Navigator whose actions are
 * collected into sent. One test checks that Start sends ContinueEvent. The other checks that a
 * usage view model needs a usable start time, and that ending the session navigates home, adds
 * elapsed seconds and stops the captioning service.
 */
package app.support

import android.app.Application
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.AnalyticsLogger
import app.caption.event.ContinueEvent
import app.caption.viewmodel.SessionViewModel
import app.captions.CaptionPreferences
import app.captions.ui.CaptionUsageViewModel
import app.destinations.MainDestination
import app.navigation.Navigator
import com.live.caption.live.subtitle.service.CaptioningService
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SessionScreensTest {
    @get:Rule
    val rule = createComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = CaptionPreferences(app)
    private val navigator = Navigator()
    private val sent = mutableListOf<Any>()
    /**
     * The unconfined collector appends each navigation action as it is emitted. tearDown cancels
     * it so it does not outlive the test.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined).apply { launch { navigator.navigationActions.collect { sent += it } } }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun homeScreenStartSendsContinue() {
        val vm = SessionViewModel(navigator, app, a7.LocalStore(), prefs, Z6.RemoteDataSource(), w6.Config(), AnalyticsLogger())
        rule.setContent { HomeScreen(vm.stateFlow.collectAsState().value, vm::onAction) }
        rule.onNodeWithText("Start").performClick()
        rule.waitUntil { sent.isNotEmpty() }
        assertEquals(ContinueEvent, sent.single())
    }

    @Test
    fun statusScreenStopsTheSession() {
        // An empty start time makes construction throw.
        assertThrows(Exception::class.java) { CaptionUsageViewModel(app, navigator, prefs, "") }
        prefs.secondsUsed = 5
        // The start time is passed as an ISO-8601 instant string 90.7 seconds in the past.
        val vm = CaptionUsageViewModel(app, navigator, prefs, Instant.now().minusMillis(90_700).toString())
        rule.setContent { StatusScreen(vm.usageFlow.collectAsState().value, vm::onAction) }
        rule.onNodeWithText("Captioning is on").assertExists()
        // the corner button (after the animation's card) ends the session
        rule.onAllNodes(hasClickAction())[1].performClick()
        rule.waitUntil { sent.isNotEmpty() }
        assertEquals(listOf(MainDestination), sent)
        // The 5 seconds already used plus about 90 elapsed gives at least 95, and the upper bound
        // leaves room for slow test runs.
        assertTrue(prefs.secondsUsed in 95L..155L)
        // Robolectric records stopService calls, so the next stopped service shows that the
        // session stopped CaptioningService.
        assertEquals(CaptioningService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }
}
