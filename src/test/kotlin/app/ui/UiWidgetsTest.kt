/*
 * Composes TopBar, PermissionRationale and ActionContent in one column and checks their texts,
 * clicks and page markers. Every callback is logged in order. The Permission object supplies raw
 * resource ids for its title, description and image, and the test looks for the texts those ids
 * resolve to.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.dp
import app.permission.Permission
import app.state.PagesState
import model.PageState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class UiWidgetsTest {
    @get:Rule val rule = createComposeRule()

    @Test fun rationaleTopBarAndPager() {
        val log = mutableListOf<Any?>()
        val mic = object : Permission {
            override val title = 0x7f110107
            override val description = 0x7f1100e3
            override val image = 0x7f0800f2
        }
        rule.setContent {
            Column {
                TopBar { log += "back" }
                PermissionRationale(Modifier.height(500.dp), mic, { log += "allow" }, { log += "skip" })
                // ActionContent gets a PagesState with three pages, and its callback logs whatever
                // value it is passed.
                Column(Modifier.height(200.dp)) { ActionContent(PagesState(3, PageState(List(3) { it }))) { log += it } }
            }
        }
        rule.onNodeWithText("Captions").assertExists()
        rule.onNodeWithText("None").assertExists()
        rule.onNodeWithText("Allow").performClick()
        rule.onNodeWithText("Skip").performClick()
        rule.onAllNodes(hasClickAction())[0].performClick() // the top bar's back arrow
        // The node whose text contains the start of the PagesState text is tapped, and the value
        // it passes on is 0.
        rule.onAllNodesWithText("PagesState(pageCount=3", substring = true)[0].performClick()
        rule.onAllNodesWithTag("page").assertCountEquals(2)
        rule.onNodeWithTag("page-current").assertExists()
        assertEquals(listOf<Any?>("allow", "skip", "back", 0), log)
    }
}
