// Stands in for Compose's duration-based vectorized animation spec (value, velocity, delay, duration); hands on to whoever implements it.
package u

interface F0_2 {
    fun f(time: Long, start: r_2, end: r_2, velocity: r_2): r_2

    fun l(time: Long, start: r_2, end: r_2, velocity: r_2): r_2

    fun g(): Int

    fun k(): Int
}
