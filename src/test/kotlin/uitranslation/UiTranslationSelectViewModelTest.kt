/*
 * Checks the UI language view model. Its list of languages has the stored one selected. Choosing a
 * language stores it, sets the default locale and restarts the app: it starts MainActivity in a
 * new, cleared task and exits with status 0.
 */
package uitranslation

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.captions.CaptionPreferences
import app.models.CaptionRepository
import app.translation.ComposableFunction
import app.navigation.Navigator
import com.live.caption.live.subtitle.MainActivity
import java.security.Permission
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UiTranslationSelectViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = CaptionPreferences(app)
    /**
     * The default locale is saved because selecting a language changes it; tearDown restores it.
     */
    private val locale = Locale.getDefault()

    @Before fun setUp() = stopKoin().let { startKoin { modules(module { single<android.content.Context> { app }; single { prefs } }) } }.let { }
    @After fun tearDown() = stopKoin().also { Locale.setDefault(locale) }

    private fun open() = UiTranslationSelectViewModel(prefs, CaptionRepository(), app, Navigator())

    @Test fun listsTheLanguagesWithTheStoredOneMarked() {
        prefs.uiTranslationItem = ComposableFunction("German", "de")
        val state = open().state.value
        assertEquals(59, state.languages.size)
        assertEquals("de", state.selected?.languageTag)
        val byTag = state.languages.associate { it.languageTag to it.name }
        assertEquals(listOf("English", "Hebrew", "Indonesian", "Portuguese (Brazil)", "Spanish (Mexico)"),
            listOf("en", "he", "id", "pt-BR", "es-MX").map { byTag[it] })
    }

    @Test fun aTapStoresTheLanguageSetsTheLocaleAndRestartsTheApp() {
        val vm = open()
        var exit: Int? = null
        // The security manager allows every permission but turns an exit into a SecurityException
        // that records the status, so the restart's exit does not end the test JVM; the finally
        // block removes it.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) { exit = status; throw SecurityException("exit stopped") }
        })
        try {
            vm.onAction(SelectUiTranslation(vm.state.value.languages.first { it.languageTag == "pt-BR" }))
        } catch (_: SecurityException) {
        } finally { System.setSecurityManager(null) }
        assertEquals(0, exit)
        assertEquals("pt-BR", prefs.uiTranslationItem?.languageTag)
        assertEquals(Locale("pt", "BR"), Locale.getDefault())
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, started.flags)
    }
}
