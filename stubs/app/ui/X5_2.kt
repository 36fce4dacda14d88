// Stand-in for the R8 facade of drawImageContent, with foundation Image's 7-parameter default mask (hands on to drawImageContent).
package app.ui

import O.d_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object X5_2 {
    @JvmStatic
    fun a(
        painter: Painter, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float,
        colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        // The caller's changed flags are ignored, and the call runs through a fresh lambda given
        // changed flags of 0.
        d_2.call<Unit>(composer) {
            drawImageContent(
                painter,
                if (given(2) && modifier != null) modifier else Modifier,
                if (given(3) && alignment != null) alignment else Alignment.Center,
                if (given(4) && contentScale != null) contentScale else ContentScale.Fit,
                if (given(5)) alpha else DefaultAlpha,
                if (given(6)) colorFilter else null,
            )
        }
    }
}
