/*
 * Renders NavBar, ItemCard, ActionButton and CaptionList together in one Column, then checks their
 * selection semantics and that each tap reaches its own callback. Every callback appends to one
 * shared log, so the final list shows both which callbacks fired and in what order. A second test
 * checks that CollectFlowEffect hands a StateFlow's current value to its callback.
 */
package app.support

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.dp
import app.captions.Caption
import app.model.SourceOption
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The qualifier fixes the screen at 400 by 1000 dp, so the layout of the stacked widgets does not
 * depend on the default device size.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class SupportWidgetsTest {
    @get:Rule val rule = createComposeRule()

    @Test fun cardsButtonsAndList() {
        val log = mutableListOf<Any?>()
        val en = Caption("English", "en", "u")
        val models = listOf(en, Caption("Deutsch", "de", "u"))
        rule.setContent {
            Column {
                NavBar { log += "back" }
                ItemCard(null, true, en) { log += "card" }
                ActionButton(Modifier.testTag("source"), false, SourceOption("s", "Source")) { log += "button" }
                CaptionList(Modifier.height(300.dp), models, en) { log += it }
            }
        }
        // ready card and the selected list row are on; the disabled-looking button is off
        rule.onAllNodes(isSelectable() and isSelected()).assertCountEquals(2)
        // Four selectable nodes means the card, the button and both caption rows all expose
        // selection, so the two unselected ones are the button and the Deutsch row.
        rule.onAllNodes(isSelectable()).assertCountEquals(4)
        rule.onNodeWithContentDescription("navBack").performClick()
        // English appears on both the card and a list row; the expected log has "card" second,
        // which shows index 0 is the card and not the row.
        rule.onAllNodesWithText("English")[0].performClick()
        rule.onNodeWithTag("source").performClick()
        rule.onNodeWithText("Deutsch").performClick()
        // The list callback passes the tapped Caption object itself, so the last entry is
        // models[1] rather than a string.
        assertEquals(listOf("back", "card", "button", models[1]), log)
    }

    @Test fun collectFlowEffectDeliversWhileStarted() {
        val got = mutableListOf<Any?>()
        rule.setContent { CollectFlowEffect(MutableStateFlow(5)) { got += it } }
        // Collection happens asynchronously, so the test polls for up to 3000 ms before reading; a
        // single entry shows the initial value 5 arrived exactly once.
        rule.waitUntil(3000) { got.isNotEmpty() }
        assertEquals(listOf<Any?>(5), got)
    }
}
