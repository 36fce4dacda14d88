// Stands in for Compose's VectorizedFloatAnimationSpec (value and velocity at a time); hands on to it.
package x3

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.VectorizedFloatAnimationSpec

class n_2(spec: FloatAnimationSpec) {
    private val vectorized = VectorizedFloatAnimationSpec<AnimationVector>(spec)

    fun f(time: Long, start: AnimationVector, end: AnimationVector, velocity: AnimationVector) =
        vectorized.getValueFromNanos(time, start, end, velocity)

    fun l(time: Long, start: AnimationVector, end: AnimationVector, velocity: AnimationVector) =
        vectorized.getVelocityFromNanos(time, start, end, velocity)
}
