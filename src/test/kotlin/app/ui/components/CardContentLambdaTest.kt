/*
 * Renders the five contents held by CardContentLambda inside 150dp Material3 cards, followed by
 * two SlotContentLambda variants, then checks the visible nodes and the slot click callbacks. Each
 * card content is invoked with the enclosing card scope as receiver, while the slots get a null
 * receiver.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Card
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class CardContentLambdaTest {
    @get:Rule val rule = createComposeRule()

    @Test fun fiveCardsAndTwoSlots() {
        val clicks = mutableListOf<Int>()
        // with(...) reads the five members without repeating the qualifier.
        val cards = with(CardContentLambda) {
            listOf(buttonCardContent, infoCardContent, weightedCardContent, gradientCardContent, animatedIconContent)
        }
        rule.setContent {
            Column {
                cards.forEach { card -> Card(Modifier.height(150.dp)) { card.invoke(this, currentComposer, 0) } }
                // Slot 0 logs 0 and slot 1 logs 1. The cards render first, so the second
                // Downloading node belongs to slot 0 and the second Style node to slot 1, which
                // yields [0, 1].
                SlotContentLambda({ clicks += 0 }, 0).invoke(null, currentComposer, 0)
                SlotContentLambda({ clicks += 1 }, 1).invoke(null, currentComposer, 0)
            }
        }
        // Exactly two indeterminate progress indicators must appear across the cards and slots
        // together.
        rule.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertCountEquals(2)
        rule.onNodeWithText("Info").assertExists()
        rule.onNodeWithText("Go Premium").assertExists()
        rule.onAllNodesWithText("Downloading").assertCountEquals(2)[1].performClick()
        rule.onAllNodesWithText("Style").assertCountEquals(2)[1].performClick()
        assertEquals(listOf(0, 1), clicks)
    }
}
