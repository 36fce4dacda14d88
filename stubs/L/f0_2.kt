// Stand-in for material3 IconButton, TextButton, Card and cardColors called with an explicit composer (hands on to them).
package L

import O.d_2
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object f0_2 {
    /** IconButton(onClick, modifier, enabled, colors, content); [default] bits 1 to 3 take the defaults. */
    @JvmStatic
    fun e(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, content: (Composer, Int) -> Any?,
        composer: Composer, changed: Int, default: Int,
    ) {
        d_2.call(composer) {
            // colors is ignored here, whereas material3 IconButton applies it.
            IconButton(
                onClick,
                if (default and 2 == 0 && modifier != null) modifier else Modifier,
                default and 4 != 0 || enabled,
            ) { content(currentComposer, 0) }
        }
    }

    /** CardDefaults.cardColors(containerColor) from a packed colour. */
    @JvmStatic
    fun i(containerColor: Long, composer: Composer, changed: Int): CardColors =
        d_2.call(composer) { CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) }

    /** Card(onClick, modifier, enabled, shape, colors, elevation, border, content); [default] bits 2, 3, 5, 6 take the defaults. */
    @JvmStatic
    fun d(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: CardColors?,
        elevation: CardElevation?, border: BorderStroke?, content: (ColumnScope, Composer, Int) -> Any?,
        composer: Composer, changed: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        d_2.call<Unit>(composer) {
            Card(
                onClick,
                if (given(1) && modifier != null) modifier else Modifier,
                !given(2) || enabled,
                if (given(3) && shape != null) shape else CardDefaults.shape,
                if (given(4) && colors != null) colors else CardDefaults.cardColors(),
                if (given(5) && elevation != null) elevation else CardDefaults.cardElevation(),
                if (given(6)) border else null,
            ) { content(this, currentComposer, 0) }
        }
    }

    /** TextButton(onClick) with [content] as its label. */
    @JvmStatic
    fun g(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        content: (Composer, Int) -> Unit, composer: Composer, changed: Int,
    ) {
        // modifier, enabled, shape, colors and elevation are ignored here, whereas material3
        // TextButton applies each of them.
        d_2.call(composer) { TextButton(onClick) { content(currentComposer, 0) } }
    }
}
