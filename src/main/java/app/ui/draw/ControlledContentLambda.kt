/*
 * A composable body that redraws a slider by passing every captured setting to sliderLayout, along
 * with the composer and the recomputed change masks. Each instance holds the arguments of one
 * sliderLayout call so that the call can be repeated with the same values. The Int that invoke
 * receives is never read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.draw

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.unit.IntSize
import app.ui.sliderLayout

class ControlledContentLambda(
    val modifier: Modifier,
    val controller: SliderController,
    val width: Float,
    val height: Float,
    val color: Color,
    val thumbImage: ImageBitmap?,
    val elevation: Float,
    val shadowColor: Color,
    val borderWidth: Float,
    val borderPaint: Paint,
    val background: Color?,
    val content: (Canvas, IntSize) -> Unit,
    val valueOfColor: (Color) -> Any?,
    val onValueChange: (SliderController, Any?, Boolean) -> Unit,
    val gradientColorsProvider: (SliderController) -> List<Color>,
    val fractionProvider: (SliderController) -> Float,
    val flags: Int,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val v1 = controller
        // The lowest bit is forced on before updateChangedFlags adjusts the mask. For example,
        // stored flags of 4 become 4 or 1 = 5.
        val v5 = updateChangedFlags(flags or 1)
        // The second mask goes through updateChangedFlags without the extra bit, and defaultFlags
        // is passed on unchanged.
        val changed1 = updateChangedFlags(changedFlags)
        sliderLayout(
            modifier,
            v1,
            width,
            height,
            color,
            thumbImage,
            elevation,
            shadowColor,
            borderWidth,
            borderPaint,
            background,
            content,
            valueOfColor,
            onValueChange,
            gradientColorsProvider,
            fractionProvider,
            composer,
            v5,
            changed1,
            defaultFlags
        )
    }
}
