/*
 * Renders two Material cards whose content comes from CardContentLambda. The one built from a
 * PreviewState shows its text, the one built from a plain string shows it as a title, and both
 * texts must appear in the composed tree.
 */
package app.captions.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Card
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.dp
import app.preview.PreviewState
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardContentLambdaTest {
    @get:Rule val rule = createComposeRule()

    @Test fun previewAndTitledRow() {
        rule.setContent {
            Column {
                // Only the content slot comes from the lambda; the card and its height are set
                // here.
                Card(Modifier.height(100.dp), content = CardContentLambda(0, PreviewState("Hello there")).content)
                Card(Modifier.height(80.dp), content = CardContentLambda(1, "Style").content)
            }
        }
        rule.onNodeWithText("Hello there").assertExists()
        rule.onNodeWithText("Style").assertExists()
    }
}
