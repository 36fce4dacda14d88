package app.ui.draw

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** A tap on the wheel selects the colour under it. */
class ModifierLambda(val controller: SliderController) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures { controller.select(it) }
    }
}
