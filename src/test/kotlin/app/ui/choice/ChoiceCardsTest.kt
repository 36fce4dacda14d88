/*
 * Tests the choice widgets on a fixed 400 by 1000 dp screen. It covers the three item lists with
 * their selection and progress marks, two forms of AnimatedChoiceContent, and how ChoiceListItem
 * decides which row is selected. It also checks that ControllerPad taps reach whichever controller
 * is current, and how ChoiceIndexLookup behaves. Each test records callbacks in a list and
 * compares that list with the expected sequence.
 */
package app.ui.choice

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.draw.SliderController
import kotlinx.coroutines.MainScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createComposeRule
import app.model.*
import download.DownloadItem
import loadable.LoadableItem
import option.OptionItem
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class ChoiceCardsTest {
    @get:Rule val rule = createComposeRule()
    /**
     * A getter, so every use runs a fresh query against the current tree.
     */
    private val radios get() = rule.onAllNodes(isSelectable())
    /**
     * Matches an indeterminate progress indicator, the loading mark the first test expects.
     */
    private val spinner = hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)

    @Test fun cardsAndListsShowStateAndSelection() {
        val picked = mutableListOf<Any>()
        // The loadable items cover the available, loading and plain states; the downloads cover
        // done, in progress at 42 and not started.
        val loadable = listOf(LoadableItem("A", isAvailable = true), LoadableItem("B", isLoading = true), LoadableItem("C"))
        val downloads = listOf(DownloadItem("D", isDownloaded = true), DownloadItem("E", isDownloading = true, progress = 42), DownloadItem("F"))
        rule.setContent {
            Row {
                Box(Modifier.weight(1f)) { LoadableItemList(loadable, loadable[0]) { picked += it } }
                Box(Modifier.weight(1f)) { OptionItemList(listOf(OptionItem("O1"), OptionItem("O2")), OptionItem("O2")) { picked += it } }
                Box(Modifier.weight(1f)) { DownloadItemList(downloads, downloads[0]) { picked += it } }
            }
        }
        rule.onNode(spinner).assertExists()
        rule.onNodeWithText("42%").assertExists()
        radios.assertCountEquals(4)
        rule.onAllNodes(isSelectable() and isSelected()).assertCountEquals(3)
        rule.onNodeWithText("O1").assertExists()
        rule.onAllNodesWithText("A")[0].performClick() // header re-selects
        // Both taps hit items that are already selected, and each list still reports the item, so
        // the log holds the A and D objects in tap order.
        rule.onAllNodesWithText("D")[0].performClick()
        assertEquals(listOf<Any>(loadable[0], downloads[0]), picked)
    }

    @Test fun animatedChoiceContentKinds() {
        val events = mutableListOf<Any?>()
        rule.setContent {
            Column {
            LazyColumn(Modifier.height(150.dp)) {
                item { AnimatedChoiceContent(0, { events += it }, null)(this) }
                item { AnimatedChoiceContent(1, { events += it }, ModeOption("M", "", 1, ""))(this) }
            }
            AnimatedVisibility(true) {
                // The state is busy even though it can submit, and Done is expected to be
                // disabled, so busy overrides canSubmit.
                AnimatedChoiceContent({ events += it }, ChoiceUiState(title = "T", canSubmit = true, isBusy = true))(this)
            }
            }
        }
        rule.onNodeWithText("Off").assertExists()
        rule.onAllNodes(isSelectable() and isSelected()).assertCountEquals(1) // only "None": a mode is chosen
        rule.onNodeWithText("Done").assertIsNotEnabled()
        rule.onAllNodesWithText("None")[0].performClick()
        rule.onNodeWithText("Mode").performClick()
        assertEquals(listOf<Any?>(1, 9), events)
    }

    @Test fun choiceListItemSelectionRules() {
        val sent = mutableListOf<Any?>()
        val labels = listOf(LabelOption("L1", "a"), LabelOption("L2", "b"))
        val sources = listOf(SourceOption("s1", "S1"), SourceOption("s2", "S2"))
        val modes = listOf(ModeOption("M1", "", 1, ""), ModeOption("M2", "", 2, ""))
        val cb: (Any?) -> Unit = { sent += it }
        rule.setContent {
            LazyColumn {
                items(2) { ChoiceListItem(labels, LabelOption("L2", "b"), cb, 0)(this, it) }
                // The current source has s1's id but a different name, so a match here can only
                // come from comparing ids.
                items(2) { ChoiceListItem(sources, SourceOption("s1", "renamed"), cb, 1)(this, it) }
                // The current mode has M1's name but the number 9 instead of 1, and it is expected
                // not to count as selected.
                items(2) { ChoiceListItem(modes, ModeOption("M1", "", 9, ""), cb, 3)(this, it) }
            }
        }
        rule.onAllNodes(isSelectable() and isSelected()).assertCountEquals(2) // L2 by equality, s1 by id; M1 differs
        rule.onNodeWithText("S2").performClick()
        // Only the tapped source is sent, as the list's own object.
        assertEquals(listOf<Any?>(sources[1]), sent)
    }

    @Test fun controllerPadTapsReachTheCurrentController() {
        val first = SliderController(MainScope())
        val second = SliderController(MainScope())
        // Held in Compose state, so reassigning it recomposes the pad with the new controller.
        var controller by mutableStateOf(first)
        val taps = mutableListOf<Any?>()
        // The tap callback receives the controller and a second value, which is null for both taps
        // here.
        rule.setContent { ControllerPad(controller, 0, {}, { c, previous, _ -> taps.addAll(listOf(c, previous)) }, Modifier.testTag("pad").size(40.dp)) }
        rule.onNodeWithTag("pad").performClick()
        controller = second
        rule.onNodeWithTag("pad").performClick()
        // The second tap reaching second shows the pad does not keep the controller it was first
        // composed with.
        assertEquals(listOf(first, null, second, null), taps)
    }

    @Test fun indexLookup() {
        // With 1 and a one-item list, index 0 gives null.
        assertNull(ChoiceIndexLookup(1, listOf("x")).invoke(0))
        // With 0 and an empty list, reading index 0 throws.
        assertThrows(IndexOutOfBoundsException::class.java) { ChoiceIndexLookup(0, emptyList()).invoke(0) }
        val got = mutableListOf<Any?>()
        // With 3 and a list of functions, invoke calls each function with the argument in list
        // order and returns Unit, so the log gets 7 and then "27".
        assertEquals(Unit, ChoiceIndexLookup(3, listOf({ x: Any? -> got += x }, { x: Any? -> got += "2$x" })).invoke(7))
        assertEquals(listOf<Any?>(7, "27"), got)
    }
}
