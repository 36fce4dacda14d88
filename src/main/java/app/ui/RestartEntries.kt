/*
 * Turns stored arguments back into composable calls. Each entry wraps the real call in a
 * composable lambda and hands it to recompose, which casts the lambda to a plain (Composer, Int)
 * function and runs it with the given composer and changed flags.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.unit.IntSize
import app.ui.draw.SliderController

// Entries of the restart lambdas (ControlledContentLambda, ModifiedControllerLambda), which hold a
// call's arguments and recompose it with the composer they are given.

@Suppress("UNCHECKED_CAST")
internal fun recompose(body: @Composable () -> Unit, composer: Composer, changed: Int) =
    (body as (Composer, Int) -> Unit)(composer, changed)

/**
 * Forwards to layoutSlider with the parameters in a different order: fractionProvider moves ahead
 * of onValueChange, then valueOfColor and gradientColorsProvider. Only changed goes on to
 * recompose.
 */
internal fun sliderLayout(
    modifier: Modifier,
    controller: SliderController,
    width: Float,
    height: Float,
    color: Color,
    thumbImage: ImageBitmap?,
    elevation: Float,
    shadowColor: Color,
    borderWidth: Float,
    borderPaint: Paint,
    background: Color?,
    content: (Canvas, IntSize) -> Unit,
    valueOfColor: (Color) -> Any?,
    onValueChange: (SliderController, Any?, Boolean) -> Unit,
    gradientColorsProvider: (SliderController) -> List<Color>,
    fractionProvider: (SliderController) -> Float,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) = recompose({
    layoutSlider(
        modifier, controller, width, height, color, thumbImage, elevation, shadowColor, borderWidth, borderPaint,
        background, content, fractionProvider, onValueChange, valueOfColor, gradientColorsProvider,
    )
}, composer, changed)

/**
 * Shares its name with the six-argument composable it calls. Inside the lambda, overload
 * resolution picks that version, so the entry doesn't call itself.
 */
internal fun layoutControlled(
    modifier: Modifier,
    controller: SliderController,
    image: ImageBitmap?,
    enabled: Boolean,
    onChange: ((Color) -> Any?)?,
    color: Color?,
    composer: Composer,
    changed: Int,
) = recompose({ layoutControlled(modifier, controller, image, enabled, onChange, color) }, composer, changed)
