package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import app.ui.choice.LazyListContent
import app.ui.draw.ClickLambda
import app.ui.draw.DrawLambda
import app.ui.draw.MeasureLambda
import app.ui.draw.ModifierLambda
import app.ui.draw.SliderController

@Composable
internal fun drawSurface(
    modifier: Modifier,
    controller: SliderController,
    image: ImageBitmap?,
    enabled: Boolean,
    onStart: Callback?,
    onEnd: Callback?,
    setup: Callback,
    draw: Function2<*, *, *>,
) {
    // Flag kept across recompositions and handed to the measure lambda.
    val uuid = remember { mutableStateOf(false) }
    // Reading the version state here recomposes this function when it changes, which also rebuilds
    // key.
    val device = controller.version.value
    val key = remember(controller, device, onStart) {
        LazyListContent(controller, device, onStart, 3)
    }
    DisposableEffect(controller, device, key)
    // Unit keys mean neither pointer handler restarts on recomposition; each lambda is kept per
    // controller.
    val sized = modifier.layout(MeasureLambda(onEnd, controller, image, setup, uuid))
        .pointerInput(Unit, remember(controller) { ModifierLambda(controller, null) })
        .pointerInput(Unit, remember(controller) { ClickLambda(controller, null) })
    // Rebuilt only when enabled, draw or controller changes.
    val content = remember(enabled, draw, controller) {
        DrawLambda(controller, draw, enabled)
    }
    DrawCanvas(content, sized)
}
