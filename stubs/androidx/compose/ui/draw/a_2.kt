// Stand-in for Modifier.paint under an obfuscated name (hands on to paint).
package androidx.compose.ui.draw

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object a_2 {
    /** paint(painter, alignment, contentScale, alpha, colorFilter); [default] bits 2 to 5 take the defaults. */
    @JvmStatic
    fun c(
        modifier: Modifier, painter: Painter, alignment: Alignment?, contentScale: ContentScale?, alpha: Float,
        colorFilter: ColorFilter?, default: Int,
    ): Modifier = modifier.paint(
        painter,
        alignment = if (default and 4 == 0 && alignment != null) alignment else Alignment.Center,
        contentScale = if (default and 8 == 0 && contentScale != null) contentScale else ContentScale.Inside,
        alpha = if (default and 16 == 0) alpha else DefaultAlpha,
        colorFilter = if (default and 32 == 0) colorFilter else null,
    )
}
