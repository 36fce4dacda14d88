/*
 * Tests ColorPickerDialog with native graphics, so its wheel is really drawn and can be tapped.
 * The first test shows that Cancel and OK both dismiss, but only OK reports a colour, namely the
 * one tapped on the wheel. The second wires the dialog to the SettingsViewModel summary screen and
 * checks that OK with the wheel untouched keeps the stored caption colours. It also checks that a
 * dialog opened with a given colour reports exactly that colour on OK.
 */
package app.ui

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import app.captions.CaptionPreferences
import app.navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import settings.SettingsViewModel

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColorPickerDialogTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun aTapOnTheWheelPicksTheColourThatOkReports() {
        val picked = mutableListOf<Color>()
        var dismissed = 0
        // The starting colour's packed value is passed as a Long, the form the dialog takes.
        compose.setContent { ColorPickerDialog(Color.White.value.toLong(), { dismissed++ }, { picked += it }) }
        // A tap at the right edge of the wheel moves the pick away from white.
        compose.onNodeWithTag("colorWheel").performTouchInput { click(centerRight) }
        // setContent shows the dialog unconditionally, so it stays on screen after Cancel and OK
        // can still be pressed afterwards.
        compose.onNodeWithText("Cancel").performClick()
        assertEquals(listOf(1, 0), listOf(dismissed, picked.size))
        compose.onNodeWithText("OK").performClick()
        assertEquals(2, dismissed)
        assertNotEquals(Color.White, picked.single())
    }

    @Test
    fun okUntouchedKeepsTheStoredColour() {
        val prefs = CaptionPreferences(ApplicationProvider.getApplicationContext())
        // Both colours are stored before SettingsViewModel is built, so the summary can show them
        // as the hex text that the loop below clicks.
        prefs.captionTextColor = 0xFFFFFF00.toInt()
        prefs.captionBackgroundColor = 0xFF0000FF.toInt()
        val vm = SettingsViewModel(prefs, Navigator())
        val shown = mutableStateOf<Color?>(null)
        val picked = mutableListOf<Int>()
        compose.setContent {
            SummaryScreen.SummaryContent(vm.state.collectAsState().value, vm::onAction)
            shown.value?.let { ColorPickerDialog(it.value.toLong(), { shown.value = null }, { picked += it.toArgb() }) }
        }
        // Each label opens the screen's own picker; OK with the wheel untouched must leave the
        // stored value unchanged.
        listOf("#FFFFFF00", "#FF0000FF").forEach { compose.onNodeWithText(it).performClick(); compose.onNodeWithText("OK").performClick() }
        assertEquals(0xFFFFFF00.toInt() to 0xFF0000FF.toInt(), prefs.captionTextColor to prefs.captionBackgroundColor)
        // shown drives a second dialog outside the summary; each colour is shown and confirmed,
        // and waitForIdle lets the dismissal clear shown before the next colour is set.
        listOf(Color.Black, Color(0x80808080)).forEach { shown.value = it; compose.onNodeWithText("OK").performClick(); compose.waitForIdle() }
        // The reported colours are compared after toArgb, so each must round-trip to the same ARGB
        // int it was opened with.
        assertEquals(listOf(Color.Black.toArgb(), 0x80808080.toInt()), picked)
    }
}
