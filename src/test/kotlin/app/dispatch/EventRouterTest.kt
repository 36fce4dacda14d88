/*
 * Routes each screen's events through EventRouter, the way a screen's onAction reference would,
 * and checks where each one lands. The outputs are navigation actions collected into sent,
 * activities and services started through Robolectric shadows, analytics log lines, preferences
 * and view model state. Koin is restarted through the app's own onCreate before each test, and the
 * navigator's collector runs on an Unconfined scope, so actions are recorded in order. The last
 * test uses the router's focus kinds on a compose host view instead of a view model.
 */
package app.dispatch

import A0.D_2
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.LinearLayout
import androidx.compose.ui.focus.FocusRequester
import androidx.test.core.app.ApplicationProvider
import app.AnalyticsLogger
import app.caption.event.ScreenEvent
import app.captions.CaptionPreferences
import app.destinations.*
import app.navigation.Navigator
import app.permissions.PermissionChecker
import app.translation.DownloadTranslation
import app.translation.TranslationSelectState
import app.translation.TranslationViewModel
import app.ui.TranslatorFactory
import com.live.caption.live.subtitle.MainActivity
import com.live.caption.live.subtitle.service.CaptioningService
import f0.a_2
import feedback.*
import home.*
import intro.IntroViewModel
import introevent.IntroEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import languages.*
import model.Translation
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.util.ReflectionHelpers
import overlay.*
import permission.*
import permissionevent.*
import permissionscreen.PermissionsViewModel
import repository.TranslationRepository
import style.*
import testing.waitFor
import welcome.*

@RunWith(RobolectricTestRunner::class)
class EventRouterTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = CaptionPreferences(app)
    private val navigator = Navigator()
    private val sent = mutableListOf<Any>()
    // Collected eagerly on the calling thread, so sent holds each navigation as soon as it is
    // sent; tearDown cancels the scope.
    private val scope = CoroutineScope(Dispatchers.Unconfined).apply { launch { navigator.navigationActions.collect { sent += it } } }

    // stopKoin comes first, since the app's onCreate starts Koin and startKoin fails while a graph
    // is still running.
    @Before
    fun setUp() = stopKoin().let { (app as com.live.caption.live.subtitle.CaptionApp).onCreate() }

    @After
    fun tearDown() = scope.cancel().also { stopKoin() }

    /** Calls the router as a screen's onAction reference of [kind]. */
    private fun route(kind: Int, vm: Any?, event: Any) = EventRouter(1, vm, vm?.javaClass, "onAction", "onAction(...)V", 0, 0, kind)(event)

    // Keeps the whole messages that start with the event name and a space, so a test can compare
    // exact lines.
    private fun logged(event: String) = ShadowLog.getLogsForTag("AnalyticsLogger").filter { it.msg.startsWith("$event ") }.map { it.msg }

    // Grants audio recording and notifications and allows overlay drawing through the shadows, so
    // every permission check passes.
    private fun grant() {
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS")
        ShadowSettings.setCanDrawOverlays(true)
    }

    @Test
    fun homeChecksFreeTimeGrantsAndLanguageThenEachButtonReachesItsTask() {
        val vm = HomeViewModel(app, prefs, navigator, Z6.RemoteDataSource())
        // At 600 seconds used, the start button sends ScreenEvent. At 0 the missing grants lead to
        // the permissions screen, and once granted, the missing caption language leads to caption
        // selection.
        prefs.secondsUsed = 600
        route(4, vm, StartCaptionClicked)
        prefs.secondsUsed = 0
        route(4, vm, StartCaptionClicked)
        grant()
        route(4, vm, StartCaptionClicked)
        listOf(SettingsClicked, HistoryClicked, PremiumClicked).forEach { route(4, vm, it) }
        // Six navigations: the three start attempts, then settings, history and the premium
        // button's screen event.
        waitFor { sent.size == 6 }
        assertEquals(listOf(ScreenEvent("home_padrao"), PermissionsDestination, CaptionSelectDestination, SettingsDestination,
            HistoryDestination, ScreenEvent("home_padrao")), sent)
        route(4, vm, ShareClicked)
        // Share starts an intent that wraps an ACTION_SEND intent in EXTRA_INTENT; rate opens the
        // store page for this package.
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
        route(4, vm, RateClicked)
        assertEquals("market://details?id=" + app.packageName, shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun homeWithALanguageAsksForTheCaptureAndItsResultStartsTheService() {
        grant()
        val vm = HomeViewModel(app, prefs, navigator, Z6.RemoteDataSource())
        prefs.preferences.edit().putString("captionItem", """{"langName":"German","langCode":"de","url":"u"}""").apply()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        route(4, vm, StartCaptionClicked)
        // With free time, grants and a caption language, the button asks for screen capture: the
        // activity's result callback becomes a ScreenCaptureCallback and an activity is started
        // for a result.
        assertTrue(activity.onPermissionResult is ScreenCaptureCallback)
        val request = shadowOf(activity).nextStartedActivityForResult
        // An OK result through that callback starts CaptioningService, and nothing is navigated.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        assertEquals(CaptioningService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(listOf<Any>(), sent)
    }

    @Test
    fun permissionRequestsSetTheCallbackAndLaunchTheirGrant() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = PermissionsViewModel(PermissionChecker(activity), navigator)
        // Audio is asked through a runtime permission request, while overlay goes through the
        // system settings screen for this package.
        route(6, vm, RequestPermissionClicked(RecordAudioPermission))
        assertTrue(activity.onPermissionResult is L7.a_2)
        assertEquals("android.permission.RECORD_AUDIO", shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        route(6, vm, RequestPermissionClicked(NotificationPermission))
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        route(6, vm, RequestPermissionClicked(OverlayPermission))
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(listOf("android.settings.action.MANAGE_OVERLAY_PERMISSION", "package:" + app.packageName), listOf(settings.action, settings.dataString))
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO")
        ShadowSettings.setCanDrawOverlays(true)
        // Refresh rechecks every grant; with audio and overlay granted, only the notification
        // permission is still missing.
        route(6, vm, RefreshPermissionsClicked)
        assertEquals(listOf(NotificationPermission), vm.state.value.missing)
        // below API 33 nothing is asked and the callback answers at once
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        try {
            route(6, vm, RequestPermissionClicked(NotificationPermission))
            assertEquals(listOf<Any>(), vm.state.value.missing)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }

    @Test
    fun languagesDownloadOneNotOnThePhoneAndDeleteOneOnIt() {
        val vm = LanguagesViewModel(TranslationRepository(), navigator)
        waitFor { vm.state.value.downloadedLanguages.isNotEmpty() }
        val seen = mutableListOf<Translation>()
        // The de entry of every state emission is recorded, so the brief downloading state can
        // still be checked after the click.
        scope.launch { vm.state.collect { s -> seen += s.downloadedLanguages.filter { it.langCode == "de" } } }
        // de is not on the phone, so the click downloads it; afterwards it is marked downloaded
        // and not downloading, and its model directory exists.
        route(8, vm, LanguageItemClicked(seen.last()))
        assertTrue(seen.any { it.isDownloading })
        val de = vm.state.value.downloadedLanguages.single { it.langCode == "de" }
        assertEquals(listOf(true, false, true), listOf(de.isDownloaded, de.isDownloading, TranslatorFactory.modelDir("de").isDirectory))
        // A click on a downloaded language deletes it: deletedLang is set at once, while the
        // directory and the flag clear later.
        route(8, vm, LanguageItemClicked(de))
        assertEquals(de, vm.state.value.deletedLang)
        waitFor { !TranslatorFactory.modelDir("de").exists() }
        waitFor { !vm.state.value.downloadedLanguages.single { it.langCode == "de" }.isDownloaded }
        route(8, vm, LanguagesBackClicked)
        waitFor { sent == listOf(MainDestination) }
    }

    @Test
    fun translationDownloadsANewLanguageAndSavesADownloadedOne() {
        val vm = TranslationViewModel(navigator, TranslationRepository(), AnalyticsLogger())
        vm.selectionState.value = TranslationSelectState(listOf(Translation("German", "de")))
        // A language not yet downloaded is only marked downloaded and not selected; a downloaded
        // one is selected, logged once and saved to the preferences.
        route(9, vm, DownloadTranslation(Translation("German", "de")))
        assertTrue(vm.selectionState.value.translationList.single().isDownloaded)
        assertNull(vm.selectionState.value.selectedTranslation)
        val de = Translation("German", "de", true)
        route(9, vm, DownloadTranslation(de))
        assertEquals(de, vm.selectionState.value.selectedTranslation)
        assertEquals(listOf("translation_language_changed {langCode=de, langName=German}"), logged("translation_language_changed"))
        waitFor { prefs.translationItem == de }
    }

    @Test
    fun styleLogsColoursClosesPickersHoldsTheFontSizeAndSaves() {
        val vm = StyleViewModel(prefs, navigator, AnalyticsLogger())
        // The two colours and the translated-only flag are logged in this order, and the single
        // increase takes the size to 17.
        listOf(ShowBackgroundColorPicker, BackgroundColorSelected(0x112233), ShowTextColorPicker, TextColorSelected(0x445566),
            TranslatedOnlyChanged(true), IncreaseFontSize).forEach { route(10, vm, it) }
        assertEquals(StyleState(0x112233, 0x445566, 17f, true), vm.style.value)
        assertEquals(listOf("background_color_changed {color=112233}", "text_color_changed {color=445566}", "show_translation_only {translationOnly=true}"),
            ShadowLog.getLogsForTag("AnalyticsLogger").map { it.msg })
        route(10, vm, ShowTextColorPicker)
        route(10, vm, DismissColorPicker)
        assertFalse(vm.style.value.isTextColorPickerShown)
        // Nine more increases would reach 26 but the size stops at 24; twelve decreases from 24
        // would reach 12 but it stops at 14.
        repeat(9) { route(10, vm, IncreaseFontSize) }
        assertEquals(24f, vm.style.value.fontSize)
        repeat(12) { route(10, vm, DecreaseFontSize) }
        assertEquals(14f, vm.style.value.fontSize)
        // Saving writes the size, both colours and the translated-only flag to the preferences.
        route(10, vm, SaveStyleClicked)
        waitFor { prefs.preferences.getFloat("captionTextSize", 0f) == 14f }
        assertEquals(listOf(0x112233, 0x445566, true), listOf(prefs.captionBackgroundColor, prefs.captionTextColor, prefs.preferences.getBoolean("showOnlyTranslation", false)))
        route(10, vm, StyleBackClicked)
        waitFor { sent == listOf(MainDestination) }
    }

    @Test
    fun introWelcomeFeedbackAndOverlayEventsReachTheirTasks() {
        route(5, IntroViewModel(navigator), IntroEvent.Continue)
        val welcome = WelcomeViewModel(navigator)
        route(7, welcome, WelcomeNextClicked)
        route(7, welcome, WelcomeSkipClicked)
        val feedback = FeedbackViewModel(app, navigator)
        // Feedback send starts an ACTION_SENDTO intent carrying the typed text and adds no
        // navigation.
        route(11, feedback, FeedbackSendClicked("hello"))
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_SENDTO, "hello"), listOf(mail.action, mail.getStringExtra(Intent.EXTRA_TEXT)))
        route(11, feedback, FeedbackBackClicked)
        val overlay = OverlayLanguageViewModel(TranslationRepository(), navigator, AnalyticsLogger())
        waitFor { overlay.state.value.languages.isNotEmpty() }
        val fr = Translation("French", "fr")
        // The overlay pick logs the change at once; its save to the preferences is awaited
        // together with the last navigation.
        route(12, overlay, OverlayLanguageSelected(fr))
        assertEquals(1, logged("translation_language_changed").size)
        route(12, overlay, OverlayLanguageBackClicked)
        waitFor { sent.size == 5 && prefs.translationItem == fr }
        // Intro continue, welcome skip, feedback back and overlay back each give MainDestination,
        // and welcome next gives PermissionsDestination.
        assertEquals(listOf(MainDestination, PermissionsDestination, MainDestination, MainDestination, MainDestination), sent)
    }

    @Test
    fun focusMovesAmongTheComposeViewsChildren() {
        val root = D_2(app)
        val first = View(app).apply { isFocusableInTouchMode = true }
        val second = View(app).apply { isFocusableInTouchMode = true }
        val host = LinearLayout(app).apply { orientation = LinearLayout.VERTICAL; addView(first, 100, 50); addView(second, 100, 50) }
        root.addView(host)
        // Measuring and laying out the host places the two children, so a directional search can
        // find the second one below the first.
        host.measure(makeMeasureSpec(100, EXACTLY), makeMeasureSpec(100, EXACTLY))
        host.layout(0, 0, 100, 100)
        // kind 0 adds a listener once
        val listener = {}
        route(0, root, listener)
        route(0, root, listener)
        assertEquals(1, root.J0.size)
        // kind 1: a direction with no mapping throws; down moves from the first child to the second
        assertThrows(IllegalStateException::class.java) { route(1, root, a_2(0)) }
        first.requestFocus()
        assertEquals(true, route(1, root, a_2(6)))
        assertTrue(second.isFocused)
        // kind 2: entering a host that cannot take focus is cancelled
        val node = V0.o_2(root, View(app).also { root.addView(it) })
        assertEquals(FocusRequester.Cancel, route(2, node, a_2(6)))
        // kind 3: leaving the host with no mapped direction falls back to down, from the child that last held focus
        first.requestFocus()
        val group = V0.o_2(root, host).apply { H = first }
        assertEquals(FocusRequester.Cancel, route(3, group, a_2(0)))
        assertTrue(second.isFocused)
    }
}
