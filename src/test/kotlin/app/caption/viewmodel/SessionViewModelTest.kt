/*
 * Drives the session view model through its actions and watches two outputs: its state flow, and
 * the navigator's actions, which are collected into sent as they happen. The tests cover loading
 * state from the preferences and the premium source, and the service-started report once the
 * captioning service shows as running. They also cover the translation toggle that stamps a start
 * time and logs, and the events of the buttons.
 */
package app.caption.viewmodel

import testing.waitFor
import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.AnalyticsLogger
import app.caption.event.CloseEvent
import app.caption.event.ContinueEvent
import app.caption.event.DefaultEvent
import app.caption.event.ScreenEvent
import app.caption.event.ServiceStartedEvent
import app.captions.CaptionPreferences
import app.destinations.TranslationSelectDestination
import app.navigation.Navigator
import com.live.caption.live.subtitle.service.CaptioningService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import model.Translation
import org.junit.After
import org.junit.Before
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SessionViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = CaptionPreferences(app)
    private val premium = Z6.RemoteDataSource()
    private val navigator = Navigator()
    /**
     * JUnit builds a new instance for each test, so the view model, sent and scope start fresh
     * every time.
     */
    private val vm = SessionViewModel(navigator, app, a7.LocalStore(), prefs, premium, w6.Config(), AnalyticsLogger())
    private val sent = mutableListOf<Any>()
    /**
     * Unconfined starts the collector at once on the calling thread, so emissions land in sent in
     * order with no dispatching; tearDown cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined).apply { launch { navigator.navigationActions.collect { sent += it } } }

    // the translation-model stand-in finds the app's files through Koin
    @Before
    fun setUp() = stopKoin().let { startKoin { modules(module { single<android.content.Context> { app } }) } }.let { }

    @After
    fun tearDown() = scope.cancel().also { stopKoin() }


    /**
     * Matches the event name plus a space, so "service_started" does not also count a longer name
     * that begins with it.
     */
    private fun logged(event: String) = ShadowLog.getLogsForTag("AnalyticsLogger").count { it.msg.startsWith("$event ") }

    @Test
    fun theStateIsRefreshedFromThePreferences() {
        // The caption item goes in as raw JSON under its key, while the other values go through
        // the preference properties.
        prefs.preferences.edit().putString("captionItem", """{"langName":"German","langCode":"de","url":"u"}""")
            .putFloat("captionTextSize", 20f).apply()
        prefs.translationItem = Translation("French", "fr")
        prefs.captionTextColor = 0x11223344
        premium.isActive = true
        vm.onAction(InitEvent)
        val s = vm.state.value
        assertEquals(listOf("de", "fr", true, 20f, 0x11223344, prefs.captionBackgroundColor),
            listOf(s.captionItem?.langCode, s.translationItem?.langCode, s.isActive, s.captionTextSize, s.captionTextColor, s.captionBackgroundColor))
        // InitEvent only refreshes the state and navigates nowhere.
        assertEquals(listOf<Any>(), sent)
        // once the service runs, the screen's subscription reports the running session
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(ActivityManager.RunningServiceInfo()
            .apply { service = ComponentName(app, CaptioningService::class.java) }))
        // Collecting stateFlow starts the subscription that notices the running service; only then
        // is ServiceStartedEvent sent.
        scope.launch { vm.stateFlow.collect {} }
        waitFor { sent.isNotEmpty() }
        assertEquals(ServiceStartedEvent::class, sent.single()::class)
    }

    @Test
    fun theTranslationToggleDownloadsTheModelAndStampsTheSession() {
        vm.onAction(TranslationToggled(true))
        shadowOf(Looper.getMainLooper()).idle()
        // With no translation language stored, the toggle starts nothing: there is no start time
        // and no log line.
        assertNull(vm.state.value.startedAt)
        assertEquals(0, logged("service_started"))
        prefs.translationItem = Translation("French", "fr")
        vm.onAction(TranslationToggled(true))
        waitFor { sent.isNotEmpty() }
        val started = assertNotNull(vm.state.value.startedAt)
        assertEquals(1, logged("service_started"))
        // Instant.parse throws on a malformed value, so this line checks that captionStart is an
        // ISO-8601 instant.
        java.time.Instant.parse((sent.single() as ServiceStartedEvent).captionStart)
        // a failed download leaves the session without a start time
        vm.state.value = SessionState()
        TransportAdapter(0, ToggleHandler(vm, 1)).n(Exception("offline"))
        assertNull(vm.state.value.startedAt)
    }

    @Test
    fun buttonsSendTheirEvents() {
        listOf(ContinueClicked, CloseClicked, CaptionLanguageClicked, TranslationLanguageClicked, PremiumClicked).forEach(vm::onAction)
        waitFor { sent.size == 5 }
        // The order of sent follows the order of the actions, one navigation each; the premium
        // button also logs the trial-over event once.
        assertEquals(listOf(ContinueEvent, CloseEvent, DefaultEvent, TranslationSelectDestination, ScreenEvent("home_padrao")), sent)
        assertEquals(1, logged("premium_trial_over"))
    }
}
