package app.ui.draw

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntSize

/** On each nonzero size: reports it, and the first time also sets the wheel image and runs setup. */
class MeasureLambda(
    val onSize: ((IntSize) -> Unit)?,
    val controller: SliderController,
    val image: ImageBitmap?,
    val setup: () -> Unit,
    val initialized: MutableState<Boolean>
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        if (size.width != 0 && size.height != 0) {
            onSize?.invoke(size)
            if (!initialized.value) {
                controller.wheelImage = image
                setup()
                initialized.value = true
            }
        }
    }
}
