/*
 * A drag callback that sends the pointer's absolute x position to sliderNotifyFraction, together
 * with the image holder, callback and controller. dragAmount is ignored, so each event sets the
 * value from the position rather than adding up deltas.
 */
package app.ui.draw

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.pointer.PointerInputChange
import app.ui.sliderNotifyFraction
import kotlin.jvm.internal.Ref

class ProgressUpdateLambda(
    val valueRef: Ref.ObjectRef<ImageBitmap?>,
    val onChange: (SliderController, Any?, Boolean) -> Unit,
    val controller: SliderController
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        sliderNotifyFraction(valueRef, onChange, controller, change.position.x)
    }
}
