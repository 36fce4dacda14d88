/*
 * Bundles eleven behaviours behind one two-argument function object, chosen by caseIndex. Ten
 * branches take a state, flow or Modifier from receiver and a callback from extra, cast the first
 * argument to a Composer and call a screen or content composable with them. Those branches ignore
 * the second argument. Case 4 instead treats receiver as an array and extra as a shared counter,
 * and stores each second argument in the next free slot. Every call returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.translation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import components.ActionButton
import components.DetailContent
import components.LanguageContent
import components.SummaryContent
import detail.DetailState
import history.HistoryState
import home.HomeState
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import languages.LanguagesState as LanguageState
import result.ResultState
import screens.CollectFlowEffect
import screens.HistoryScreen
import screens.HomeScreen
import screens.ResultScreen
import screens.SettingsScreen
import selection.TranslationSelectScreen
import settings.SettingsScreenState as SettingsState
import settings.SettingsScreenState as SummaryState

// Case 4 collects coroutine context elements into an array; every other case re-runs a composable.
class ActionLambda : Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke: 0 to 9 each have their own branch, and any other value falls to
     * the SummaryContent branch.
     */
    val caseIndex: Int
    /**
     * Stored as Any? and only cast back in invoke, so a receiver or extra that does not match
     * caseIndex throws ClassCastException when invoked, not when constructed.
     */
    val receiver: Any?
    val extra: Any?

    constructor(receiver: Any?, extra: Function<*>, ignored: Int, caseIndex: Int) {
        // The third constructor argument is neither stored nor read.
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.extra = extra
    }

    /**
     * Keeps references to the array and the counter rather than copies, so the writes made in
     * invoke are seen by whoever else holds them.
     */
    constructor(elements: Array<CoroutineContext?>, index: Ref.IntRef) {
        caseIndex = 4
        receiver = elements
        extra = index
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val state = receiver as TranslationSelectState
                val callback = extra as (Any?) -> Unit
                val composer = p1 as Composer
                TranslationSelectScreen(state, callback, composer, updateChangedFlags(1))
            }
            1 -> {
                val state = receiver as HomeState
                val callback = extra as (Any?) -> Unit
                val composer = p1 as Composer
                HomeScreen(state, callback, composer, updateChangedFlags(1))
            }
            2 -> {
                val flow = receiver as kotlinx.coroutines.flow.Flow<Any?>
                val callback = extra as (Any?) -> Unit
                val composer = p1 as Composer
                CollectFlowEffect(flow, callback, composer, updateChangedFlags(1))
            }
            3 -> {
                val state = receiver as ResultState
                val callback = extra as (Any?) -> Unit
                val composer = p1 as Composer
                ResultScreen(state, callback, composer, updateChangedFlags(1))
            }
            4 -> {
                val elements = receiver as Array<CoroutineContext?>
                val index = extra as Ref.IntRef
                val element = p2 as CoroutineContext.Element
                // Writes at the current index and then increments it, so n calls fill slots 0 to
                // n-1. For example, with the index at 2 the element lands in slot 2 and the index
                // becomes 3. An array that is too short throws ArrayIndexOutOfBoundsException.
                elements[index.element++] = element
            }
            5 -> {
                val state = receiver as HistoryState
                val callback = extra as (Any?) -> Unit
                val composer = p1 as Composer
                HistoryScreen(state, callback, composer, updateChangedFlags(1))
            }
            6 -> {
                val state = receiver as SettingsState
                val callback = extra as (Any?) -> Unit
                val composer = p1 as Composer
                SettingsScreen(state, callback, composer, updateChangedFlags(1))
            }
            7 -> {
                val state = receiver as LanguageState
                val callback = extra as (Any?) -> Unit
                val composer = p1 as Composer
                LanguageContent(state, callback, composer, updateChangedFlags(1))
            }
            8 -> {
                val modifier = receiver as Modifier
                val onClick = extra as () -> Unit
                val composer = p1 as Composer
                // Unlike the other composable branches, this one passes 7 rather than 1 to
                // updateChangedFlags, and its callback takes no argument.
                ActionButton(modifier, onClick, composer, updateChangedFlags(7))
            }
            9 -> {
                val state = receiver as DetailState
                val callback = extra as (Any?) -> Unit
                val composer = p1 as Composer
                DetailContent(state, callback, composer, updateChangedFlags(1))
            }
            else -> {
                // SummaryState is an import alias of the same class as SettingsState, so this
                // branch and case 6 accept the same state type.
                val state = receiver as SummaryState
                val callback = extra as (Any?) -> Unit
                val composer = p1 as Composer
                SummaryContent(state, callback, composer, updateChangedFlags(1))
            }
        }
        return Unit
    }
}
