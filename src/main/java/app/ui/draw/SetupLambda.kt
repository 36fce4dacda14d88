package app.ui.draw

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Sets the wheel up: a point maps to the hue of its angle and the saturation of its distance from
 * the centre, clamped to the rim; the first point is the one of [color], or the centre.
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
            val angle = Math.toRadians(hsv[0].toDouble())
            val distance = hsv[1] * radius.value
            center.value + Offset((cos(angle) * distance).toFloat(), (-sin(angle) * distance).toFloat())
        } ?: center.value
        // The mapping of AngleDragMapper kind 1 (app.translation), which does not compile yet.
        controller.setup(start) { position ->
            val drag = position - center.value
            val rawAngle = atan2(drag.y, drag.x)
            val angle = (-(57.295776f * rawAngle) + 360f) % 360f
            val clamped = min(sqrt(drag.x * drag.x + drag.y * drag.y) / radius.value, 1f)
            val adjusted = radius.value * clamped
            val pos = Offset(cos(rawAngle) * adjusted, sin(rawAngle) * adjusted) + center.value
            try {
                Pair(Color.hsv(angle, clamped, 1f), pos)
            } catch (e: IllegalArgumentException) {
                Pair(Color.hsv(0f, 0f, 0f), pos)
            }
        }
    }
}
