/*
 * Checks the settings view model against real caption preferences. It covers loading stored values
 * into the state, text size steps, the text and background colour dialogs, and the
 * show-only-translation switch. It also checks that the UI language row sends the navigator to the
 * UI language screen.
 */
package settings

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.captions.CaptionPreferences
import app.destinations.UiTranslationSelectDestination
import app.navigation.Navigator
import app.translation.ComposableFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    @get:Rule val rule = createComposeRule()
    private val prefs = CaptionPreferences(ApplicationProvider.getApplicationContext<Context>())
    private val navigator = Navigator()
    /**
     * Lazy, so a test can write preferences before the view model first reads them.
     */
    private val vm by lazy { SettingsViewModel(prefs, navigator) }
    /**
     * Read afresh on each use, so assertions see the state after the latest action.
     */
    private val state get() = vm.state.value

    @Test fun loadsTheStoredSettings() {
        prefs.captionTextColor = 0xFF00FF00.toInt()
        prefs.preferences.edit().putBoolean("showOnlyTranslation", true).apply()
        // Stored with the name x, yet the loaded state shows German, so the name comes from the
        // tag de rather than from the stored item.
        prefs.uiTranslationItem = ComposableFunction("x", "de")
        assertEquals(SettingsScreenState(16f, true, 0xFF000000.toInt(), 0xFF00FF00.toInt(), uiTranslation = ComposableFunction("German", "de")), state)
        prefs.preferences.edit().putFloat("captionTextSize", 20f).apply()
        // A new view model picks up a size written directly under captionTextSize.
        assertEquals(20f, SettingsViewModel(prefs, navigator).state.value.textSize)
    }

    @Test fun textSizeStepsWithinItsBounds() {
        // Ten steps up from 16 stop at 24 and twelve steps down stop at 14, so both ends clamp;
        // each step is also written to the preferences.
        repeat(10) { vm.onAction(SettingsEvent.IncreaseTextSize) }
        assertEquals(24f, state.textSize)
        assertEquals(24f, prefs.preferences.getFloat("captionTextSize", 0f))
        repeat(12) { vm.onAction(SettingsEvent.DecreaseTextSize) }
        assertEquals(14f, prefs.preferences.getFloat("captionTextSize", 0f))
    }

    @Test fun colourDialogsOpenStoreOnOkAndOnlyCloseOnCancel() {
        vm.onAction(SettingsEvent.ChangeTextColor)
        assertTrue(state.textColorChangeRequest)
        // ColorConfirmed applies to whichever colour dialog is open, here the text colour one.
        vm.onAction(SettingsEvent.ColorConfirmed(0xFFFF0000.toInt()))
        vm.onAction(SettingsEvent.DismissTextColor)
        assertEquals(0xFFFF0000.toInt(), prefs.captionTextColor)
        assertFalse(state.textColorChangeRequest)
        vm.onAction(SettingsEvent.ChangeBackgroundColor)
        assertTrue(state.bgColorChangeRequest)
        // With the background dialog open, the confirmed colour goes to the background and the
        // text colour stays red.
        vm.onAction(SettingsEvent.ColorConfirmed(0xFF0000FF.toInt()))
        assertEquals(0xFF0000FF.toInt() to 0xFFFF0000.toInt(), prefs.captionBackgroundColor to state.captionTextColor)
        vm.onAction(SettingsEvent.ChangeBackgroundColor)
        // Dismissing without confirming closes the dialog and keeps the stored background.
        vm.onAction(SettingsEvent.DismissBackgroundColor)
        assertFalse(state.bgColorChangeRequest)
        assertEquals(0xFF0000FF.toInt(), prefs.captionBackgroundColor)
    }

    @Test fun switchStoresShowOnlyTranslation() {
        vm.onAction(SettingsEvent.ToggleShowOnlyTranslation)
        assertTrue(state.showOnlyTranslation && prefs.preferences.getBoolean("showOnlyTranslation", false))
        vm.onAction(SettingsEvent.ToggleShowOnlyTranslation)
        // Because the default is true, this passes only if false was actually stored.
        assertFalse(prefs.preferences.getBoolean("showOnlyTranslation", true))
    }

    @Test fun uiLanguageRowShowsFollowDeviceAndOpensTheUiLanguageScreen() {
        val sent = mutableListOf<Any>()
        // On the Unconfined dispatcher the collector runs in place, so each navigation action is
        // recorded as it is sent. The collection is launched outside any test scope, so the job is
        // cancelled at the end.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { navigator.navigationActions.collect { sent += it } }
        assertNull(state.uiTranslation)
        // SettingsCardContent(0, ...) returns a content block over a Column scope, which is
        // invoked here inside Column.
        rule.setContent { Column { SettingsCardContent(0, vm::onAction, vm.state.value)(this) } }
        rule.onNodeWithText("Follow device settings").performClick()
        rule.waitForIdle()
        assertEquals(listOf<Any>(UiTranslationSelectDestination), sent)
        job.cancel()
    }
}
