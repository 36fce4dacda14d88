/*
 * Applies a Compose DrawStyle to Android text as a character span: each draw-state update switches
 * the TextPaint between fill and stroke. For strokes it also copies width, miter, join and cap,
 * mapping any unrecognized join or cap to miter or butt.
 */
package app.style

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

class PaintStyleSpan(val style: DrawStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint?) {
        // A null paint leaves nothing to update, so the span does nothing.
        tp ?: return

        when (style) {
            // Only the paint style is set here, so stroke settings left on the paint by an earlier
            // Stroke are not reset.
            Fill -> tp.style = android.graphics.Paint.Style.FILL
            is Stroke -> {
                tp.style = android.graphics.Paint.Style.STROKE
                // Width and miter pass through unchanged, so Stroke(width = 4f) gives a
                // strokeWidth of 4.
                tp.strokeWidth = style.width
                tp.strokeMiter = style.miter

                when (style.join) {
                    StrokeJoin.Miter -> tp.strokeJoin = Paint.Join.MITER
                    StrokeJoin.Round -> tp.strokeJoin = Paint.Join.ROUND
                    StrokeJoin.Bevel -> tp.strokeJoin = Paint.Join.BEVEL
                    else -> tp.strokeJoin = Paint.Join.MITER
                }

                when (style.cap) {
                    StrokeCap.Butt -> tp.strokeCap = Paint.Cap.BUTT
                    StrokeCap.Round -> tp.strokeCap = Paint.Cap.ROUND
                    StrokeCap.Square -> tp.strokeCap = Paint.Cap.SQUARE
                    else -> tp.strokeCap = Paint.Cap.BUTT
                }

                // No path effect is applied to stroked text.
                tp.pathEffect = null
            }
        }
    }
}
