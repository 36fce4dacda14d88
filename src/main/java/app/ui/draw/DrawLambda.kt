/*
 * Draws the colour wheel frame as a DrawScope callback. It paints the wheel picture on the raw
 * canvas through the given drawer, then marks the controller's current point, which the pointer
 * handlers move.
 */
package app.ui.draw

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import app.ui.centerOffset
import app.ui.sizeOf

/**
 * Draws the wheel through [draw], then the selected point: a ring when [enabled], else the
 * controller's image centred on it.
 */
class DrawLambda(val controller: SliderController, val draw: Function2<*, *, *>, val enabled: Boolean) : (DrawScope) -> Unit {
    /**
     * The drawer is stored without types and cast to (Canvas, Size) here, so a drawer of any other
     * shape fails only when a frame is drawn.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DrawScope) = scope.drawIntoCanvas { canvas ->
        (draw as (Canvas, Size) -> Unit)(canvas, scope.size)
        val point = controller.point.value
        val image = controller.wheelImage
        // When enabled, the marker is a white 4 px ring of radius 12 around the point.
        if (enabled) {
            canvas.drawCircle(point, 12f, Paint().apply { style = PaintingStyle.Stroke; strokeWidth = 4f; color = Color.White })
        } else if (image != null) {
            // Subtracting half the image size centres it on the point. For example, a 24x24 image
            // at (100, 50) is drawn from (88, 38). Nothing is drawn when no wheel image is set.
            canvas.drawImage(image, point - image.sizeOf().centerOffset(), AndroidImageBitmapDraw.imagePaint)
        }
    }
}
