// Stand-in for R8 outlines under an obfuscated name (hands on to Composer.apply and StringBuilder).
package e5

import androidx.compose.runtime.Composer

object r_2 {
    /** Remembers the key hash and applies it to the current node. */
    @JvmStatic
    fun <N> w(value: Int, composer: Composer, hash: Int, block: N.(Int) -> Unit) {
        composer.updateRememberedValue(value)
        composer.apply(hash, block)
    }

    @JvmStatic
    fun o(head: String, value: Float, tail: String): StringBuilder = StringBuilder(head).append(value).append(tail)
}
