/*
 * Renders lambda objects as composables inside a Robolectric Compose rule, clicks their text and
 * content descriptions, and checks which callbacks fired and in what order. Every render goes
 * through Show, so each object must really be a two-argument composable function. The first test
 * logs integers, and the second logs picked items or tags. The last test calls DeferredInvoker
 * directly, with no composition.
 */
package app.ui.choice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.dp
import app.captions.Caption
import app.image.ImageSource
import app.item.Item
import app.permission.Permission
import app.translation.ComposableFunction
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The cast is unchecked, so an object that is not a (Composer, Int) function fails with
 * ClassCastException only when invoked. Passing 0 as the second argument leaves every changed-flag
 * bit clear.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun Show(lambda: Any) = (lambda as (Composer, Int) -> Any?).invoke(currentComposer, 0)

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class JavaLambdasTest {
    @get:Rule val rule = createComposeRule()

    // Action variant k logs k and styled-text variant k logs 10 + k, so each log entry shows which
    // variant a click reached.
    @Test fun actionAndStyledLambdas() {
        val log = mutableListOf<Int>()
        rule.setContent {
            Column {
                (0..3).forEach { k -> Show(ActionLambda(0, k) { log += k }) }
                (0..4).forEach { k -> Show(StyledTextLambda({ log += 10 + k }, k)) }
                // These three render fixed style or config values and get no callback from the
                // test, so they add nodes but can never write to log.
                Show(StyleTokens.defaultStyle)
                Show(StyleDefaults.defaultStyle)
                Show(app.caption.viewmodel.ProfileConstants.DEFAULT_CONFIG)
            }
        }
        // The clicks run one after another and each appends synchronously, so log order is click
        // order.
        rule.onNodeWithText("Done").performClick()
        rule.onNodeWithText("Allow").performClick()
        rule.onNodeWithContentDescription("navBack").performClick()
        listOf("menu", "close", "done").forEach { rule.onNodeWithContentDescription(it).performClick() }
        rule.onNodeWithText("OK").performClick()
        rule.onAllNodesWithText("Captions").assertCountEquals(2) // StyleTokens' text (0x7f110107), the profile entry
        // The entries trace the clicks: Done, Allow and navBack fire action 0, 1 and 2; menu,
        // close, done and OK fire styled 1, 2, 4 and 3. Action 3 and styled 0 are never reached.
        assertEquals(listOf(0, 1, 2, 11, 12, 14, 13), log)
    }

    @Test fun listAndCardLambdas() {
        val picked = mutableListOf<Any?>()
        // Shared by the three list variants, so picked receives the item object itself, for
        // example items[0] after Item one is clicked.
        val cb: (Any?) -> Unit = { picked += it }
        val items = listOf(Item("1", "Item one"), Item("2", "Item two"))
        val langs = listOf(ComposableFunction("Deutsch", "de"))
        val models = listOf(Caption("English", "en", "u"))
        // Permission is implemented inline with raw resource ids for its title, description and
        // image.
        val mic = object : Permission {
            override val title = 0x7f110106
            override val description = 0x7f1100e3
            override val image = 0x7f0800f2
        }
        val m = Modifier.height(120.dp)
        rule.setContent {
            // verticalScroll removes the height limit, so the fixed 120dp and 600dp children stack
            // at full size.
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // items[1] is passed as the current selection, which is why Item two counts as
                // selected while clicking Item one reports items[0].
                Show(ListContentLambda(m, items, items[1], cb, 0, 0))
                Show(ListContentLambda(m, langs, langs[0], cb, 0, 1))
                Show(ListContentLambda(m, models, models[0], cb, 0, 2))
                Show(ListContentLambda(Modifier, "Mode", "Off", { picked += "row" }, 0, 3))
                Show(ListContentLambda(Modifier.height(600.dp), mic, { picked += "allow" }, { picked += "skip" }, 0, 4))
                // The Boolean is true for the item and model cards and false for the language
                // card, and only the two true cards are among the five selected nodes.
                Show(ModifiedContentLambda(m, true, Item("3", "Card item"), { picked += "item" }, 0, 0))
                Show(ModifiedContentLambda(m, false, langs[0], { picked += "lang" }, 0, 1))
                Show(ModifiedContentLambda(m, true, models[0], { picked += "model" }, 0, 2))
                // The icon card is never clicked, so "icon" must not appear in picked.
                Show(ModifiedContentLambda(Modifier, ImageSource(0x7f0800e5), true, { picked += "icon" }, 0))
            }
        }
        rule.onNodeWithText("Item one").performClick()
        rule.onNodeWithText("Mode").performClick()
        // Only its presence is checked; no callback is tied to this text.
        rule.onNodeWithText("Label").assertExists()
        rule.onNodeWithText("Skip").performClick()
        rule.onNodeWithText("Card item").performClick()
        // Two nodes read English, and index 1 is the later one in tree order. The expected "model"
        // entry shows this is the model card, not the list row.
        rule.onAllNodesWithText("English")[1].performClick()
        // selected rows: Item two, Deutsch, English (list) and the ready cards (item, model)
        rule.onAllNodes(isSelectable() and isSelected()).assertCountEquals(5)
        // Trace: Item one gives items[0] via cb, Mode gives "row", Skip gives "skip", Card item
        // gives "item", and the second English gives "model".
        assertEquals(listOf<Any?>(items[0], "row", "skip", "item", "model"), picked)
    }

    // The first argument picks the type the stored value is cast to before it reaches the
    // callback. Kind 2 accepts a Caption and kind 1 a ComposableFunction, while kind 0 rejects a
    // Caption with ClassCastException.
    @Test fun deferredInvokerCastsByKind() {
        val got = mutableListOf<Any?>()
        val caption = Caption("English", "en", "u")
        DeferredInvoker(2, { got += it }, caption).invoke()
        DeferredInvoker(1, { got += it }, ComposableFunction("Deutsch", "de")).invoke()
        assertThrows(ClassCastException::class.java) { DeferredInvoker(0, { }, caption).invoke() }
        // A newly built ComposableFunction is compared, so the check relies on value equality. The
        // failed kind-0 call adds nothing.
        assertEquals(listOf<Any?>(caption, ComposableFunction("Deutsch", "de")), got)
    }
}
