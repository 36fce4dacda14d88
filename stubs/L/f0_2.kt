// Stand-in for material3 IconButton and TextButton called with an explicit composer (hands on to them).
package L

import O.d_2
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object f0_2 {
    /** IconButton(onClick, modifier, enabled, colors, content); [default] bits 1 to 3 take the defaults. */
    @JvmStatic
    fun e(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, content: (Composer, Int) -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) {
        d_2.call(composer) {
            IconButton(
                onClick,
                if (default and 2 == 0 && modifier != null) modifier else Modifier,
                default and 4 != 0 || enabled,
            ) { content(currentComposer, 0) }
        }
    }

    /** TextButton(onClick) with [content] as its label. */
    @JvmStatic
    fun g(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        content: (Composer, Int) -> Unit, composer: Composer, changed: Int,
    ) {
        d_2.call(composer) { TextButton(onClick) { content(currentComposer, 0) } }
    }
}
