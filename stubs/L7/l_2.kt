// Stand-in for kotlin listOf(vararg) under an obfuscated name (hands on to listOf).
package L7

object l_2 {
    @JvmStatic
    fun <T> b(elements: Array<out T>): List<T> = listOf(*elements)
}
