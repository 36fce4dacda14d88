// Stand-in for foundation-layout's size functions under an obfuscated name (hands on to them).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField val b: Modifier = Modifier.fillMaxHeight()
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun f(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun b(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** wrapContentWidth() with its defaults. */
    @JvmStatic
    fun l(modifier: Modifier, default: Int): Modifier = modifier.wrapContentWidth()
}
