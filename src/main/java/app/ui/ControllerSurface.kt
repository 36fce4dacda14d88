/*
 * Composes a controller surface: it runs an effect tied to the controller's version, attaches a
 * size-change handler and two pointer-input handlers to the modifier, and draws through
 * DrawCanvas.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import app.ui.draw.ObserveColorEffect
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
    onStart: ((Color) -> Any?)?,
    onEnd: ((IntSize) -> Unit)?,
    setup: () -> Unit,
    draw: Function2<*, *, *>,
) {
    val uuid = remember { mutableStateOf(false) }
    // Reading version here ties composition to it; its value keys both the remembered effect
    // object and DisposableEffect, so a version change rebuilds and restarts the effect.
    val device = controller.version.value
    val key = remember(controller, device, onStart) {
        ObserveColorEffect(controller, device, onStart)
    }
    DisposableEffect(controller, device, key)
    // Both pointer inputs are keyed on Unit, so their input coroutines are not restarted on
    // recomposition.
    val sized = modifier.onSizeChanged(MeasureLambda(onEnd, controller, image, setup, uuid))
        .pointerInput(Unit, remember(controller) { ModifierLambda(controller) })
        .pointerInput(Unit, remember(controller) { ClickLambda(controller) })
    val content = remember(enabled, draw, controller) {
        DrawLambda(controller, draw, enabled)
    }
    DrawCanvas(content, sized)
}
