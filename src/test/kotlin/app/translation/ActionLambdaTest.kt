/*
 * Exercises two behaviours of ActionLambda, selected by its constructor arguments. Used as the
 * operation of a CoroutineContext fold, it writes each visited element into a given array, using a
 * shared IntRef as the running index. Built with 8 as its last argument and invoked as a
 * composable, it shows an "Allow" button whose click runs the passed lambda.
 */
package app.translation

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class ActionLambdaTest {
    @get:Rule val rule = createComposeRule()

    @Test fun kind4FillsTheArrayInFoldOrderAndOverflows() {
        val context = CoroutineName("a") + Dispatchers.Unconfined
        val elements = arrayOfNulls<CoroutineContext>(2)
        // Folding this two-element context visits CoroutineName before the dispatcher, so they
        // land at indices 0 and 1 in that order.
        context.fold(Unit, ActionLambda(elements, Ref.IntRef()))
        assertArrayEquals(arrayOf(CoroutineName("a"), Dispatchers.Unconfined), elements)
        // With room for only one element, the second write runs past the array's end, and the
        // exception propagates out of fold.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { context.fold(Unit, ActionLambda(arrayOfNulls(1), Ref.IntRef())) }
    }

    @Test fun kind8RecomposesTheActionButton() {
        var clicks = 0
        // The instance is invoked directly with the current composer and a null second argument,
        // the way a compiled composable lambda is called.
        rule.setContent { ActionLambda(Modifier, { clicks++ }, 0, 8)(currentComposer, null) }
        rule.onNodeWithText("Allow").performClick()
        assertEquals(1, clicks)
    }
}
