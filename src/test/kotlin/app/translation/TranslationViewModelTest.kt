/*
 * Drives TranslationViewModel against the real TranslationRepository and real model directories on
 * disk. Koin is restarted for every test, supplying only the context and CaptionPreferences. Each
 * test first prepares model paths with modelDir, then calls open, which builds the view model,
 * keeps its state flow collected and waits until the language list arrives. The tests then check
 * the loaded list and saved pick, how the download action marks success and failure, and that
 * tapping a row in TranslationSelectScreen selects the language and persists it.
 */
package app.translation

import testing.waitFor
import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.AnalyticsLogger
import app.captions.CaptionPreferences
import app.navigation.Navigator
import app.ui.TranslatorFactory.modelDir
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import model.Translation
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
import repository.TranslationRepository
import translation.TranslationSelectScreen

@RunWith(RobolectricTestRunner::class)
class TranslationViewModelTest {
    @get:Rule val compose = createComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * stopKoin runs first so that a Koin left over from another test cannot make startKoin fail;
     * the trailing let discards the result so the method returns Unit, as JUnit requires.
     */
    @Before
    fun setUp() = stopKoin().let { startKoin { modules(module { single { context }; single { CaptionPreferences(context) } }) } }.let { }

    @After
    fun tearDown() = stopKoin()

    private fun open() = TranslationViewModel(Navigator(), TranslationRepository(), AnalyticsLogger()).also { vm ->
        vm.viewModelScope.launch { vm.state.collect {} }
        waitFor { vm.state.value.translationList.isNotEmpty() }
    }

    /**
     * Reads selectionState rather than state; first throws NoSuchElementException if no entry has
     * the given code.
     */
    private fun TranslationViewModel.item(code: String) = selectionState.value.translationList.first { it.langCode == code }


    @Test
    fun loadsTheLanguagesTheirModelsAndTheSavedPick() {
        // Only the de directory exists, so de is the only language expected to show as downloaded.
        modelDir("de").mkdirs()
        val saved = Translation("German", "de", true)
        runBlocking { TranslationRepository().saveSelectedTranslation(saved) }
        val vm = open()
        assertEquals(59, vm.state.value.translationList.size)
        assertEquals(listOf("de"), vm.state.value.translationList.filter { it.isDownloaded }.map { it.langCode })
        assertEquals(saved, vm.state.value.selectedTranslation)
    }

    @Test
    fun aMissingModelIsDownloadedAndAFailureFlagged() {
        // The it model path is created as an empty file rather than a directory, so downloading it
        // is expected to fail, while fr succeeds and gets a real directory.
        modelDir("it").parentFile!!.mkdirs()
        modelDir("it").writeText("")
        val vm = open()
        vm.onAction(DownloadTranslation(vm.item("fr")))
        vm.onAction(DownloadTranslation(vm.item("it")))
        waitFor { vm.item("fr").isDownloaded }
        assertEquals(Translation("French", "fr", true, false), vm.item("fr"))
        assertEquals(Translation("Italian", "it", false, false), vm.item("it"))
        // Downloading, whether it succeeds or fails, does not pick a selected translation.
        assertEquals(null, vm.state.value.selectedTranslation)
        assertTrue(modelDir("fr").isDirectory)
    }

    @Test
    fun theScreenListsTheLanguagesAndATapPicksAndSaves() {
        modelDir("af").mkdirs()
        val vm = open()
        compose.setContent {
            val state by vm.state.collectAsState()
            TranslationSelectScreen(state, vm::onAction)
        }
        compose.onNodeWithText("Arabic").assertExists()
        compose.onNodeWithContentDescription("selected").assertDoesNotExist()
        // The selected icon appears right after the tap, but saving goes through the repository
        // asynchronously, so the last line polls for the stored pick.
        compose.onNodeWithText("Afrikaans").performClick()
        compose.onNodeWithContentDescription("selected").assertExists()
        waitFor { vm.repository.getSelectedTranslation()?.langCode == "af" }
    }
}
