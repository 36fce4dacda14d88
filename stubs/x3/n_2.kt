// stands in for two classes R8 merged: WorkManager's Trackers and Compose's VectorizedFloatAnimationSpec (hands on to both)
package x3

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.VectorizedFloatAnimationSpec
import androidx.work.impl.constraints.trackers.Trackers

class n_2 private constructor(
    val trackers: Trackers?,
    private val spec: VectorizedFloatAnimationSpec<AnimationVector>?,
) {
    constructor(trackers: Trackers) : this(trackers, null)

    constructor(spec: FloatAnimationSpec) : this(null, VectorizedFloatAnimationSpec(spec))

    fun f(playTimeNanos: Long, initial: AnimationVector, target: AnimationVector, velocity: AnimationVector) =
        spec!!.getValueFromNanos(playTimeNanos, initial, target, velocity)

    fun l(playTimeNanos: Long, initial: AnimationVector, target: AnimationVector, velocity: AnimationVector) =
        spec!!.getVelocityFromNanos(playTimeNanos, initial, target, velocity)
}
