package app.ui.draw

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RadialGradientShader
import androidx.compose.ui.graphics.SweepGradientShader
import kotlin.math.min

/**
 * The hue/saturation wheel: hue turns counter-clockwise from red on the right, saturation grows
 * from white at the centre to the rim.
 */
class HsvGradientLambda(val controller: SliderController) : (Canvas, Size) -> Unit {
    override fun invoke(canvas: Canvas, size: Size) {
        val center = size.center
        val radius = min(size.width, size.height) * 0.5f
        val paint = Paint()
        paint.shader = SweepGradientShader(center, listOf(Color.Red, Color.Magenta, Color.Blue, Color.Cyan, Color.Green, Color.Yellow, Color.Red))
        canvas.drawCircle(center, radius, paint)
        paint.shader = RadialGradientShader(center, radius, listOf(Color.White, Color.Transparent))
        canvas.drawCircle(center, radius, paint)
    }
}
