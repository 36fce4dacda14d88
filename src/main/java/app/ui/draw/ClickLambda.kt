package app.ui.draw

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** Drags on the wheel select the colour under the pointer. */
class ClickLambda(val controller: SliderController) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures { change, _ -> controller.select(change.position) }
    }
}
