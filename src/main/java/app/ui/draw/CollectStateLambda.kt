/*
 * Sets up horizontal drag detection on a pointer input scope. Each drag event goes to a
 * ProgressUpdateLambda built from the same image holder, callback and controller.
 */
package app.ui.draw

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

class CollectStateLambda(
    val outerRef: Ref.ObjectRef<ImageBitmap?>,
    val onChange: (SliderController, Any?, Boolean) -> Unit,
    val controller: SliderController
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        val y = ProgressUpdateLambda(outerRef, onChange, controller)
        // detectHorizontalDragGestures keeps running for as long as the pointer input scope lives,
        // so invoke does not return while gestures are being watched.
        scope.detectHorizontalDragGestures(onHorizontalDrag = y)
    }
}
