/*
 * A draw callback for a gradient slider track. If the holder has an image, it paints that image
 * and covers it with a horizontal gradient from the controller's colors. It then marks the current
 * fraction with a circle or an overlay image. If an initial color is given, its value is reported
 * once through onInitialize, and initializedState records that the report was sent.
 */
package app.ui.draw

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.ui.centerOffset
import app.ui.sizeOf
import kotlin.jvm.internal.Ref

class GradientImageDrawLambda(
    val imageRef: Ref.ObjectRef<ImageBitmap?>,
    val initialColor: Color?,
    val onInitialize: (SliderController, Any?, Boolean) -> Unit,
    val controller: SliderController,
    val valueOfColor: (Color) -> Any?,
    val gradientPaint: Paint,
    val gradientColorsProvider: (SliderController) -> List<Color>,
    val alpha: Float,
    val fractionProvider: (SliderController) -> Float,
    val overlayImage: ImageBitmap?,
    val overlayRadius: Float,
    overlayColor: Color,
    overlayStrokeWidth: Float,
    val overlayPaint: Paint,
    val initializedState: MutableState<Boolean>
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val androidCanvas = drawScope.drawContext.canvas
        val controller = controller
        val initialized = initializedState
        val source = imageRef.element
        // Nothing is drawn until the holder has an image, but the initial-color report below still
        // runs.
        if (source != null) {
            val size = source.sizeOf()
            androidCanvas.drawImage(source, Offset.Zero, AndroidImageBitmapDraw.imagePaint)
            val centerY = size.height * 0.5f
            val colors = this.gradientColorsProvider(controller)
            val width = size.width.toFloat()
            // The gradient runs left to right across the image's full width along its vertical
            // center. The null stops list spaces the colors evenly.
            val shader = LinearGradientShader(
                Offset(0.0f, centerY),
                Offset(width, centerY),
                colors,
                null
            )
            this.gradientPaint.shader = shader
            AndroidImageBitmapDraw.drawShape(
                androidCanvas,
                source.sizeOf(),
                this.alpha,
                this.gradientPaint
            )
            // The fraction is clamped to 0..1 before scaling. On a 200-pixel-wide image, 1.4 gives
            // x = 200 and -0.2 gives x = 0.
            val overlayX = this.fractionProvider(controller).coerceIn(0.0f, 1.0f) * width
            val overlayOffset = Offset(overlayX, centerY)
            val overlay = overlayImage
            if (overlay == null) {
                androidCanvas.drawCircle(overlayOffset, this.overlayRadius, this.overlayPaint)
            } else {
                // Subtracting the overlay's center offset centers the overlay image on the marker
                // point instead of placing its top-left corner there.
                androidCanvas.drawImage(
                    overlay,
                    overlayOffset - overlay.sizeOf().centerOffset(),
                    AndroidImageBitmapDraw.imagePaint
                )
            }
        }
        val color = initialColor
        // The flag is set before the callback runs, so a redraw caused by onInitialize does not
        // send the report again. The final false argument is passed as it is.
        if (color != null && !initialized.value) {
            initialized.value = true
            onInitialize.invoke(controller, valueOfColor(color), false)
        }
    }
}
