/*
 * Shows the slider without a checkerboard and binds it to brightness rather than alpha. It clears
 * the controller's checkerboard flag after composition and hands off to layoutSlider. The start
 * value comes from secondaryValue, drags call setBrightness, and release yields black and the
 * current color. The end value is the largest channel, so Color(0.2f, 0.6f, 0.4f) gives 0.6.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import app.ui.draw.SliderController

@Composable
internal fun drawControllerBackdrop(
    modifier: Modifier,
    controller: SliderController,
    cornerRadius: Float,
    checkerSize: Float = 5f,
    colorA: Color = Color.White,
    image: ImageBitmap?,
    scale: Float,
    strokeColor: Color,
    alpha: Float = DefaultAlpha,
    paint: Paint = Paint().apply {
        color = strokeColor
        this.alpha = 1f
    },
    tint: Color?,
) {
    SideEffect { controller.checkerboardVisible = false }

    // Arguments go by position: checkerSize and colorA take the places that drawCheckerboard fills
    // with dividerWidth and dividerColor.
    layoutSlider(
        modifier,
        controller,
        cornerRadius,
        checkerSize,
        colorA,
        image,
        scale,
        strokeColor,
        alpha,
        paint,
        tint,
        onStart = { it.secondaryValue.floatValue },
        onFraction = { slider, value, _ -> slider.setBrightness(value as Float) },
        onEnd = { maxOf(it.red, it.green, it.blue) },
        onRelease = { listOf(Color.Black, it.color.value) },
    )
}
