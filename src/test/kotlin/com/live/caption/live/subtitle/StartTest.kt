/*
 * Launches MainActivity under Robolectric with a fresh Koin container for each test and drives the
 * start flow through Compose semantics: the onboarding pager, permissions, the main screen, the
 * translation picker and navigator-driven screens. setUp stops Koin and runs the application's
 * onCreate again, and tearDown stops Koin. launch opens the activity, waits for idle, passes the
 * scenario on and closes it afterwards. grantAll must run before launch for a test to begin on the
 * main screen.
 */
package com.live.caption.live.subtitle

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.RECORD_AUDIO
import android.app.NotificationManager
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.caption.CaptionViewModel
import app.caption.event.ContinueEvent
import app.caption.event.DefaultEvent
import app.caption.event.ScreenEvent
import app.caption.event.ServiceStartedEvent
import app.caption.viewmodel.SessionViewModel
import app.captions.CaptionPreferences
import app.captions.manager.CaptionManager
import app.captions.ui.CaptionUsageViewModel
import app.destinations.MainDestination
import app.di.DispatchLambda
import app.destinations.SettingsDestination
import app.destinations.TranslationSelectDestination
import app.destinations.UiTranslationSelectDestination
import app.navigation.Navigator
import app.paging.Pager
import app.paywall.PaywallViewModel
import app.permissions.PermissionChecker
import app.translation.ComposableFunction
import app.translation.LanguagePickerViewModel
import app.translation.TranslationViewModel
import home.HomeViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import permissionscreen.PermissionsViewModel
import testing.waitFor
import settings.SettingsViewModel
import source.DefaultPageSource
import startup.InitializerRequest
import uitranslation.UiTranslationSelectViewModel
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * The empty rule owns no activity, so the activity comes from ActivityScenario.launch.
     */
    @get:Rule val rule = createEmptyComposeRule()
    private val app: CaptionApp = ApplicationProvider.getApplicationContext()

    /**
     * Koin is stopped before onCreate runs again, so start-up begins with no global container.
     */
    @Before fun setUp() = stopKoin().let { app.onCreate() }
    @After fun tearDown() = stopKoin()

    /**
     * use closes the scenario after the block, even when an assertion fails.
     */
    private fun launch(block: (ActivityScenario<MainActivity>) -> Unit) = ActivityScenario.launch(MainActivity::class.java).use { rule.waitForIdle(); block(it) }
    /**
     * Grants microphone, notification and overlay access, the three permissions the main-screen
     * tests need.
     */
    private fun grantAll() = shadowOf(app).grantPermissions(RECORD_AUDIO, POST_NOTIFICATIONS).also { ShadowSettings.setCanDrawOverlays(true) }
    private fun click(text: String) = rule.onNodeWithText(text).performClick().also { rule.waitForIdle() }
    /**
     * onActivity runs its block before returning, so the lateinit is set when it is read.
     */
    private fun ActivityScenario<MainActivity>.activity(): MainActivity { lateinit var a: MainActivity; onActivity { a = it }; return a }

    /**
     * The pager reports three pages. Resolving each listed type makes a broken Koin definition
     * throw here, and the device's language tag must be stored as the UI language on first start.
     */
    @Test fun startsOnOnboardingWithEveryViewModelAndTheDeviceLanguage() = launch {
        rule.onNodeWithText("PagesState(pageCount=3", substring = true).assertExists()
        val koin = GlobalContext.get()
        listOf(Pager::class, PermissionsViewModel::class, CaptionViewModel::class, TranslationViewModel::class, SettingsViewModel::class,
            UiTranslationSelectViewModel::class, SessionViewModel::class, PaywallViewModel::class, LanguagePickerViewModel::class, HomeViewModel::class,
            Navigator::class, PermissionChecker::class, CaptionManager::class, NotificationManager::class).forEach { koin.get<Any>(it) }
        // This view model needs a string parameter, so it is resolved on its own through
        // parametersOf.
        koin.get<CaptionUsageViewModel> { parametersOf("2026-01-01T00:00:00Z") }
        assertEquals(Locale.getDefault().toLanguageTag(), CaptionPreferences(app).uiTranslationItem?.languageTag)
    }

    @Test fun theOnboardingPagerFollowsTheTapsAndBackShowsThePullLabel() = launch { scenario ->
        val activity = scenario.activity()
        // Gives the index, in tree order, of the page tagged page-current, or -1 if none is.
        fun currentPage() = rule.onAllNodes(hasTestTag("page") or hasTestTag("page-current")).fetchSemanticsNodes()
            .indexOfFirst { it.config[SemanticsProperties.TestTag] == "page-current" }
        // onNode needs exactly one match, so copies of the pager text positioned left of the
        // root's origin are filtered out.
        fun tap() = rule.onNode(hasText("PagesState", substring = true) and SemanticsMatcher("shown") { it.positionInRoot.x >= 0f }).performClick().also { rule.waitForIdle() }
        // Each tap moves one page forward: from 0 to 1, then to 2.
        tap()
        assertEquals(1, currentPage())
        tap()
        assertEquals(2, currentPage())
        // Back on the last page keeps the pager on page 2, leaves the activity running and shows
        // the pull label as a toast.
        activity.onBackPressedDispatcher.onBackPressed()
        rule.waitForIdle()
        assertEquals(listOf(2, false, activity.getString(R.string.pager_pull_label)), listOf(currentPage(), activity.isFinishing, ShadowToast.getTextOfLatestToast()))
        // A tap on the last page leaves onboarding for the permission screen.
        tap()
        rule.onNodeWithText("Allow").assertExists()
    }

    @Test fun theStoredUiLanguageAppliesAtStart() {
        // Stored before launch, so the activity starts with Arabic and right-to-left layout.
        CaptionPreferences(app).uiTranslationItem = ComposableFunction("Arabic", "ar")
        launch { scenario ->
            val config = scenario.activity().resources.configuration
            assertEquals("ar" to View.LAYOUT_DIRECTION_RTL, config.locales[0].language to config.layoutDirection)
        }
    }

    @Test fun startsOnTheMainScreenWhenAllThreeAreGranted() {
        grantAll()
        launch { rule.onNodeWithText("Start").assertExists() }
    }

    /**
     * The first click on Arabic starts its download. The wait lasts until no Arabic row shows a
     * download icon or spinner, the second click selects it, and after back the home label must
     * name it.
     */
    @Test fun translationOnHomeOpensTheTranslationLanguagesAndThePickShowsOnHome() = grantAll().let { launch {
        click("Translation: none")
        click("Arabic")
        waitFor { rule.onAllNodes(hasText("Arabic") and (hasContentDescription("download") or hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate))).fetchSemanticsNodes().isEmpty() }
        click("Arabic")
        rule.onNodeWithContentDescription("navBack").performClick()
        waitFor { rule.onAllNodesWithText("Translation: Arabic").fetchSemanticsNodes().isNotEmpty() }
    } }

    /**
     * A detour through the caption picker and the premium screen returns to Start. A single back
     * press then finishes the activity, so no extra main entries were stacked.
     */
    @Test fun backToMainLeavesMainAloneSoOneBackLeavesTheApp() = grantAll().let { launch { scenario ->
        val activity = scenario.activity()
        click("Caption: none")
        rule.onNodeWithContentDescription("navBack").performClick()
        click("Premium")
        click("Close")
        rule.onNodeWithText("Start").assertExists()
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    } }

    /**
     * Close on the main screen finishes the activity at once.
     */
    @Test fun closeOnHomeLeavesTheApp() = grantAll().let { launch { scenario ->
        val activity = scenario.activity()
        click("Close")
        assertTrue(activity.isFinishing)
    } }

    /**
     * mapOf keeps insertion order, so events are sent in the listed order, each one after the
     * previous screen's text has shown.
     */
    @Test fun eachNavigatorEventOpensItsScreen() = launch {
        val navigator = GlobalContext.get().get<Navigator>()
        mapOf(InitializerRequest(DefaultPageSource, DispatchLambda(9)) to "Allow", ContinueEvent to "Rate", MainDestination to "Start", DefaultEvent to "English 🇺🇸", TranslationSelectDestination to "Afrikaans", SettingsDestination to "App language",
            UiTranslationSelectDestination to "Albanian", ScreenEvent("p1") to "Premium", ServiceStartedEvent("2026-01-01T00:00:00Z") to "Captioning is on",
        ).forEach { (destination, text) ->
            runBlocking { navigator.send(destination) }
            // Some screens load their lists off the main thread, so wait until the text shows.
            waitFor { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
