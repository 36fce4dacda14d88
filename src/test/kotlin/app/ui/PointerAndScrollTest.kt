/*
 * Two independent checks. First, CoroutineUtils.runExclusive inside pointerInput must run its
 * block once per gesture, however many pointers join that gesture. Second, animateScrollBy must
 * return only the distance the ScrollableState actually consumed. The first test launches a bare
 * ComponentActivity and finds its content through an empty compose rule; the second drives the
 * animation with a hand-made frame clock, so it finishes without a real display.
 */
package app.ui

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PointerAndScrollTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun blockRunsOncePerGesture() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Registers ComponentActivity with the shadow package manager so that ActivityScenario can
        // resolve and launch it.
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        var runs = 0
        ActivityScenario.launch(ComponentActivity::class.java).onActivity {
            it.setContent {
                Box(Modifier.fillMaxSize().pointerInput(Unit) {
                    CoroutineUtils.runExclusive(this) {
                        awaitPointerEvent()
                        runs++
                    }
                })
            }
        }
        val root = rule.onRoot()
        // Two fingers go down, one moves and one lifts, all within one gesture, so the block has
        // run only once.
        root.performTouchInput { down(0, center); down(1, center); moveBy(0, Offset(5f, 0f)); up(0) }
        rule.runOnIdle { assertEquals(1, runs) }
        // Lifting the last pointer ends the gesture; the fresh down then starts a second gesture
        // and a second run.
        root.performTouchInput { moveBy(1, Offset(5f, 0f)); up(1); down(center) }
        rule.runOnIdle { assertEquals(2, runs) }
    }

    @Test
    fun scrollReturnsConsumedDistance() {
        var total = 0f
        // The state consumes at most 30 in total, because each delta is cut to whatever remains of
        // 30, so a request for 100 yields 30.
        val state = ScrollableState { delta -> minOf(delta, 30f - total).also { total += it } }
        val clock = object : MonotonicFrameClock {
            var time = 0L
            // Each call adds 16,000,000 ns to time and hands onFrame a value that rises by that
            // step every frame, so the 160 ms tween ends after a handful of frames.
            override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = onFrame(16_000_000L.also { time += it } + time)
        }
        assertEquals(30f, runBlocking(clock) { state.animateScrollBy(100f, tween(160)) }, 0.01f)
    }
}
