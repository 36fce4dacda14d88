package app.ui.draw

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.translation.AngleDragMapper
import kotlin.math.cos
import kotlin.math.sin

/**
 * Sets the wheel up: a point maps to the hue of its angle and the saturation of its distance from
 * the centre, clamped to the rim; the first point is the one of [color], or the centre, and the
 * alpha and brightness start at those of [color].
 */
class SetupLambda(
    val color: Color?,
    val controller: SliderController,
    val center: MutableState<Offset>,
    val radius: MutableState<Float>
) : () -> Unit {
    override fun invoke() {
        val start = color?.let {
            val hsv = FloatArray(3)
            android.graphics.Color.colorToHSV(it.toArgb(), hsv)
            controller.primaryValue.floatValue = it.alpha
            controller.secondaryValue.floatValue = hsv[2]
            val angle = Math.toRadians(hsv[0].toDouble())
            val distance = hsv[1] * radius.value
            center.value + Offset((cos(angle) * distance).toFloat(), (-sin(angle) * distance).toFloat())
        } ?: center.value
        controller.setup(start, AngleDragMapper(1, center, radius))
    }
}
