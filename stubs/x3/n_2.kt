// stands in for Compose's VectorizedFloatAnimationSpec, which R8 merged with WorkManager's Trackers (hands on to it)
package x3

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.VectorizedFloatAnimationSpec

class n_2(spec: FloatAnimationSpec) {
    private val spec = VectorizedFloatAnimationSpec<AnimationVector>(spec)

    fun f(playTimeNanos: Long, initial: AnimationVector, target: AnimationVector, velocity: AnimationVector) =
        spec.getValueFromNanos(playTimeNanos, initial, target, velocity)

    fun l(playTimeNanos: Long, initial: AnimationVector, target: AnimationVector, velocity: AnimationVector) =
        spec.getVelocityFromNanos(playTimeNanos, initial, target, velocity)
}
