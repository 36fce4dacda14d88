package app.ui.draw

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import app.ui.centerOffset
import kotlin.math.min

/** Keeps the wheel's size, radius (half the shorter side) and centre up to date. */
class SizeChangeLambda(
    val size: MutableState<IntSize>,
    val radius: MutableState<Float>,
    val center: MutableState<Offset>
) : (IntSize) -> Unit {
    override fun invoke(newSize: IntSize) {
        size.value = newSize
        radius.value = min(newSize.width, newSize.height) * 0.5f
        center.value = newSize.centerOffset()
    }
}
