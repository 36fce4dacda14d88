/*
 * Builds an ARGB bitmap the size of the layout. The content is drawn first and the shape from
 * AndroidImageBitmapDraw.drawShape on top of it.
 */
package app.ui.draw

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

// Renders the content into an offscreen image whenever the size changes.
class SizedDrawLambda(
    val lastImage: Ref.ObjectRef<ImageBitmap?>,
    val drawContent: (Canvas, IntSize) -> Unit,
    val strokeWidth: Float,
    val paint: Paint
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        // A zero width or height skips all the work and leaves the previous image in the holder.
        if (size.width != 0 && size.height != 0) {
            val image = ImageBitmap(size.width, size.height, ImageBitmapConfig.Argb8888)
            val imageCanvas = Canvas(image)
            this.drawContent(imageCanvas, size)
            AndroidImageBitmapDraw.drawShape(imageCanvas, size, strokeWidth, paint)
            // The holder is replaced only after drawing ends, so readers get either the old image
            // or the finished new one.
            lastImage.element = image
        }
    }
}
