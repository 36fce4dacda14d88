/*
 * Handles pointer input for a slider: every completed tap passes its x position, with the image
 * reference, change callback and controller, to sliderNotifyFraction.
 */
package app.ui.draw

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.sliderNotifyFraction
import kotlin.jvm.internal.Ref

/** A tap on a slider sets its value from the tap's x. */
class TapFractionLambda(
    val imageRef: Ref.ObjectRef<ImageBitmap?>,
    val onChange: (SliderController, Any?, Boolean) -> Unit,
    val controller: SliderController
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // detectTapGestures suspends for as long as the handler runs and reports a tap on release.
        detectTapGestures { sliderNotifyFraction(imageRef, onChange, controller, it.x) }
    }
}
