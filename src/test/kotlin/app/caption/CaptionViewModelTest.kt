/*
 * Checks the caption view model against a Robolectric context with a test WorkManager and a fresh
 * Koin graph. It covers the model list it builds, how a model directory on disk marks an entry as
 * present, a tap on the compose screen, and what a pick saves, logs and enqueues. Each test
 * creates the view model through open, which waits for the list to load.
 */
package app.caption

import testing.waitFor
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.AnalyticsLogger
import app.captions.CaptionPreferences
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.dispatch.WorkInfoCollector
import app.support.CaptionSelectScreen
import app.models.CaptionRepository
import app.navigation.Navigator
import app.util.locate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CaptionViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var viewModel: CaptionViewModel

    @Before
    fun setUp() {
        // stopKoin comes first because startKoin refuses to start while a graph from an earlier
        // test is still running; the new graph holds only the context and the caption preferences.
        stopKoin().let { startKoin { modules(module { single { context }; single { CaptionPreferences(context) } }) } }
        // Installs the test WorkManager, which runs work synchronously, so the getWorkInfosByTag
        // and getWorkInfos reads below see enqueued jobs.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
    }

    @After
    fun tearDown() = stopKoin().let { }

    private fun open(): CaptionViewModel {
        viewModel = CaptionViewModel(AnalyticsLogger(), CaptionRepository(), WorkManager.getInstance(context), Navigator())
        // The list loads asynchronously, so the tests read it only once it is non-empty.
        waitFor { viewModel.state.value.captionList.isNotEmpty() }
        return viewModel
    }


    @Test
    fun listsTheModelsAndMarksThoseOnThePhone() {
        // Creating the directory where this model would be unpacked is what makes its entry count
        // as on the phone.
        context.locate("https://storage.example/vosk/models/vosk-model-small-de-0.15.zip").mkdirs()
        val list = open().state.value.captionList
        assertEquals(21, list.size)
        assertEquals(listOf("en", "en-in", "cn"), list.take(3).map { it.langCode })
        assertEquals(listOf("de"), list.filter { it.exists }.map { it.langCode })
        // the running-work observation reloads the list, so a model unpacked since shows
        context.locate(list[0].url).mkdirs()
        // Emitting an empty work list is enough to trigger the reload; only list[0]'s directory
        // has changed since the first load.
        runBlocking { WorkInfoCollector(1, viewModel).emit(emptyList()) }
        assertTrue(viewModel.state.value.captionList[0].exists)
    }

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun theScreenShowsTheModelsAndATapPicksOne() {
        val vm = open()
        compose.setContent { CaptionSelectScreen(vm.state.collectAsState().value, vm::onAction) }
        // Taps the second row by its displayed name; the selection reaches state asynchronously,
        // hence the wait.
        compose.onNodeWithText(vm.state.value.captionList[1].langName).performClick()
        waitFor { vm.state.value.selectedCaption?.langCode == "en-in" }
    }

    @Test
    fun aPickIsLoggedSavedAndDownloaded() {
        val vm = open()
        val french = vm.state.value.captionList.first { it.langCode == "fr" }
        vm.onAction(SelectCaptionAction(french))
        // Download work is tagged with the model's url, so a lookup by that tag finds the French
        // job.
        val tagged = { WorkManager.getInstance(context).getWorkInfosByTag(french.url).get() }
        waitFor { tagged().isNotEmpty() }
        assertEquals(french, vm.repositoryProvider.loadSelectedCaption())
        assertTrue(ShadowLog.getLogsForTag("AnalyticsLogger").any {
            it.msg == "caption_language_changed {langCode=fr, langName=${french.langName}}"
        })
        // a pick without a model saves nothing and downloads nothing
        vm.onAction(SelectCaptionAction(null))
        waitFor { vm.repositoryProvider.loadSelectedCaption() == null }
        val all = WorkManager.getInstance(context).getWorkInfos(
            androidx.work.WorkQuery.fromStates(WorkInfo.State.values().toList())).get()
        // Counting work in every state shows that the null pick added nothing beside the single
        // French job.
        assertEquals(1, all.size)
    }
}
