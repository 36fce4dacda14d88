// Stands in for media3's sample size box (fixed size, count, next size); hands on to whoever implements it.
package D2

interface e_2 {
    fun b(): Int

    fun d(): Int

    fun e(): Int
}
