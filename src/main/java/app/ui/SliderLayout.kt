/*
 * Composes a slider track: it builds stroke and fill paints, converts dp sizes to pixels, and
 * shares one bitmap reference between the size-change handler, two pointer handlers and the
 * drawing lambda. sliderNotifyFraction maps a pixel position onto that bitmap's width and reports
 * the clamped fraction through a callback.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.ui.content.ContentLambda
import app.ui.draw.CollectStateLambda
import app.ui.draw.GradientImageDrawLambda
import app.ui.draw.SizedDrawLambda
import app.ui.draw.SliderController
import app.ui.draw.TapFractionLambda
import kotlin.jvm.internal.Ref

@Composable
internal fun layoutSlider(
    modifier: Modifier,
    controller: SliderController,
    width: Float,
    height: Float,
    minValue: Color,
    image: ImageBitmap?,
    padding: Float,
    maxValue: Color,
    strokeWidth: Float,
    position: Paint,
    color: Color?,
    content: Canvas.(IntSize) -> Unit = ContentLambda(13),
    onStart: (SliderController) -> Float,
    onFraction: (SliderController, Any?, Boolean) -> Unit,
    onEnd: (Color) -> Any?,
    onRelease: (SliderController) -> List<Color>,
) {
    // One shared holder lets the size, pointer and draw lambdas read the same bitmap; it is
    // created anew, empty, on each recomposition since it is not remembered.
    val scale = Ref.ObjectRef<ImageBitmap?>()
    val density = LocalDensity.current
    val stroke = Paint()
    stroke.style = PaintingStyle.Stroke
    // height is treated as dp for the stroke width; for example 4 at density 2 gives 8 px.
    stroke.strokeWidth = with(density) { height.dp.toPx() }
    stroke.color = minValue
    val fill = Paint()
    fill.color = controller.color.value
    val padPx = with(density) { padding.dp.toPx() }
    // started is remembered and begins false, unlike the paints, which are rebuilt on every
    // recomposition.
    val started = remember { mutableStateOf(false) }
    // width serves as the corner size of the rounded clip and is also passed to the size and draw
    // lambdas.
    val effective = modifier.fillMaxWidth().clip(RoundedCornerShape(width))
    val sized = effective.onSizeChanged(SizedDrawLambda(scale, content, width, stroke))
    val click = CollectStateLambda(scale, onFraction, controller)
    val key = TapFractionLambda(scale, onFraction, controller)
    val drawn = sized.pointerInput(Unit, click)
        .pointerInput(Unit, key)
    DrawCanvas(GradientImageDrawLambda(
        scale,
        color,
        onFraction,
        controller,
        onEnd,
        fill,
        onRelease,
        width,
        onStart,
        image,
        padPx,
        maxValue,
        strokeWidth,
        position,
        started,
    ), drawn)
}

internal fun sliderNotifyFraction(
    user: Ref.ObjectRef<ImageBitmap?>,
    owner: (SliderController, Any?, Boolean) -> Unit,
    invoked: SliderController,
    handle: Float,
) {
    val image = user.element
    // Position relative to the bitmap width, zero while no bitmap is set.
    val fraction = if (image != null) {
        // For example a handle of 150 on a 300-pixel-wide bitmap gives 0.5; -20 clamps to 0 and
        // 400 to 1 below.
        handle / image.asAndroidBitmap().width
    } else 0f
    owner.invoke(
        invoked,
        fraction.coerceIn(0.0f, 1.0f),
        true,
    )
}
