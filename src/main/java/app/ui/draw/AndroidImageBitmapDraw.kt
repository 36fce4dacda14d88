package app.ui.draw

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.unit.IntSize

/** Drawing helpers shared by the picker's slider and wheel. */
object AndroidImageBitmapDraw {
    val imagePaint = Paint()

    /** A rectangle of [size] at the origin with corners of [radius]. */
    fun drawShape(canvas: Canvas, size: IntSize, radius: Float, paint: Paint) {
        canvas.drawRoundRect(0f, 0f, size.width.toFloat(), size.height.toFloat(), radius, radius, paint)
    }
}
