/*
 * Runs a float animation from 0 to the target inside one scroll session and passes each frame's
 * step to scrollBy.
 */
package app.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState

// Animates a scroll by [value] and returns the distance actually consumed.
public suspend fun ScrollableState.animateScrollBy(value: Float, animationSpec: AnimationSpec<Float>): Float {
    var result = 0f
    scroll(MutatePriority.Default) {
        // result is the total consumed so far, so currentValue - result is the step still owed.
        // For example, at 30 with 25 consumed, scrollBy(5) is requested, and any shortfall carries
        // into the next frame.
        animate(0f, value, animationSpec = animationSpec) { currentValue, _ ->
            result += scrollBy(currentValue - result)
        }
    }
    return result
}
