/*
 * Creates remembered size, radius and centre-point state for a controller view and hands them,
 * wrapped in lambda objects, to drawSurface together with a full-size modifier.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntSize
import app.ui.common.CommonLambda
import app.ui.draw.HsvGradientLambda
import app.ui.draw.SetupLambda
import app.ui.draw.SizeChangeLambda
import app.ui.draw.SliderController
import kotlin.math.min

/**
 * enabled defaults to true only when no image is passed.
 */
@Composable
internal fun layoutControlled(
    modifier: Modifier,
    controller: SliderController,
    image: ImageBitmap?,
    enabled: Boolean = image == null,
    onChange: ((Color) -> Any?)? = CommonLambda(18),
    color: Color?,
) {
    val size = remember { mutableStateOf(IntSize.Zero) }
    // size starts at IntSize.Zero, so the initial radius is min(0, 0) * 0.5f = 0f.
    val radius = remember { mutableStateOf(size.value.let { min(it.width, it.height) } * 0.5f) }
    val primary = remember { mutableStateOf(size.value.centerOffset()) }
    val device = modifier.fillMaxSize()
    // Remembered without keys, so one SizeChangeLambda keeps the same three state holders for the
    // life of this composition.
    val key = remember {
        SizeChangeLambda(size, radius, primary)
    }
    val setup = remember(color, controller) {
        SetupLambda(color, controller, primary, radius)
    }
    val layoutContent = remember(controller) {
        HsvGradientLambda(controller)
    }
    drawSurface(device, controller, image, enabled, onChange, key, setup, layoutContent)
}
