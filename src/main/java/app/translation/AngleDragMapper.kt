/*
 * A one-argument function object whose first, second and input mean different things by kind. Kind
 * 0 takes a view model, a DownloadTranslation action and a Boolean. Other kinds take a
 * MutableState holding the centre Offset, a MutableState holding a numeric radius, and the pointer
 * Offset.
 */
package app.translation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

// Kind 0 reports a model download result for the action's language; any other kind maps a drag
// position to a color (angle as hue, distance as saturation) and the clamped point on the wheel.
class AngleDragMapper(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = first as TranslationViewModel
                val action = second as TranslationAction
                val success = input as Boolean
                // Sets the first flag to false and the second to the download result for the
                // matching language; any action other than DownloadTranslation fails the cast.
                viewModel.updateTranslationFlags(false, success, (action as DownloadTranslation).translation.langCode)
                return Unit
            }
            else -> {
                val center = first as MutableState<*>
                val radius = second as MutableState<*>
                val position = input as Offset
                val drag = position - (center.value as Offset)
                val rawAngle = atan2(drag.y, drag.x)
                // Multiplying by 57.295776 (180/π) turns radians into degrees. Negating makes
                // angles grow counter-clockwise, because screen y points down, and adding 360
                // before % keeps the result in 0 to 360. For example, a drag straight up of (0,
                // -10) gives atan2 = -π/2, so 90 + 360 = 450, and 450 % 360 = 90.
                val angle = (-(57.295776f * rawAngle) + 360f) % 360f
                val distance = sqrt(drag.y * drag.y + drag.x * drag.x)
                val ratio = distance / (radius.value as Number).toFloat()
                // Caps the ratio at 1, so a drag past the rim gives full saturation. For example,
                // radius 100 and distance 150 give 1.5, which becomes 1.
                val clamped = min(ratio, 1f)
                val adjusted = (radius.value as Number).toFloat() * clamped
                // Rebuilds the point from the original angle and the capped length, so the
                // returned position lies on or inside the circle.
                val polar = Offset(cos(rawAngle) * adjusted, sin(rawAngle) * adjusted)
                val pos = polar + (center.value as Offset)
                return try {
                    Pair(Color.hsv(angle, clamped, 1f), pos)
                } catch (e: IllegalArgumentException) {
                    Pair(Color.hsv(0f, 0f, 0f), pos)
                }
            }
        }
    }
}
