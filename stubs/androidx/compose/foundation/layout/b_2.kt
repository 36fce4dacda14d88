// Stand-in for foundation-layout's padding and offset functions under an obfuscated name (hands on to them).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    /** padding(horizontal, vertical); the mask's defaults are 0, as passed. */
    @JvmStatic
    fun i(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun g(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(start, top, end, bottom); the mask's defaults are 0, as passed. */
    @JvmStatic
    fun j(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun e(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)
}
