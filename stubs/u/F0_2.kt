// Stands in for Compose's duration-based vectorized animation spec (value, velocity, delay, duration); hands on to whoever implements it.
package u

import androidx.compose.animation.core.AnimationVector

interface F0_2 {
    fun f(time: Long, start: AnimationVector, end: AnimationVector, velocity: AnimationVector): AnimationVector

    fun l(time: Long, start: AnimationVector, end: AnimationVector, velocity: AnimationVector): AnimationVector

    fun g(): Int

    fun k(): Int
}
