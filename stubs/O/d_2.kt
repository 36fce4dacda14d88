// Stand-in for Compose runtime statics under an obfuscated name (hands on to updateChangedFlags, Updater.set and Composer).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package O

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object d_2 {
    /** Changed-flag remap of a restart lambda. */
    @JvmStatic
    fun V(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** Node updater: sets [value] on the current node through [block] when it changed. */
    @JvmStatic
    fun <N, T> S(composer: Composer, value: T, block: N.(T) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }

    /** Runs [content] in [composer], as compiled code calls a composable with an explicit composer. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <R> call(composer: Composer, content: @Composable () -> R): R = (content as (Composer, Int) -> R)(composer, 0)
}
