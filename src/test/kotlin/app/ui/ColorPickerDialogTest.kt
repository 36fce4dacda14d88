package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performTouchInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColorPickerDialogTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun aTapOnTheWheelPicksTheColourThatOkReports() {
        val picked = mutableListOf<Color>()
        var dismissed = 0
        compose.setContent { ColorPickerDialog(0xFFFFFFFFL, { dismissed++ }, { picked += it }) }
        compose.onNodeWithTag("colorWheel").performTouchInput { click(centerRight) }
        compose.onNodeWithText("Cancel").performClick()
        assertEquals(listOf(1, 0), listOf(dismissed, picked.size))
        compose.onNodeWithText("OK").performClick()
        assertEquals(2, dismissed)
        assertNotEquals(Color.White, picked.single())
    }
}
