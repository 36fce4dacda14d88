/*
 * Paints a checkerboard behind the slider image by drawing one 2x2 tile into a small bitmap and
 * letting a repeating BitmapShader fill a rounded rect of the slider's size. Each square's side is
 * checkerSize in dp converted to pixels at the current density. After composition the controller
 * is told the checkerboard is showing. Layout then goes to layoutSlider with callbacks bound to
 * alpha: the start value comes from primaryValue, drags call setAlpha, the end value is the
 * color's alpha, and release yields the current color at alpha 0 and at alpha 1.
 */
package app.ui

import android.graphics.BitmapShader
import android.graphics.Shader
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.ui.draw.CheckerColorA
import app.ui.draw.CheckerColorB
import app.ui.draw.SliderController

/**
 * Shows the slider image over a checkerboard backdrop whose tile size follows
 * the current density.
 */
@Composable
internal fun drawCheckerboard(
    modifier: Modifier,
    controller: SliderController,
    cornerRadius: Float,
    dividerWidth: Float = 5f,
    dividerColor: Color = Color.White,
    image: ImageBitmap?,
    scale: Float,
    strokeColor: Color,
    alpha: Float = DefaultAlpha,
    paint: Paint = Paint().apply {
        // The default stroke paint takes strokeColor but sets its opacity to full, so a
        // translucent strokeColor is drawn opaque unless a paint is passed in.
        color = strokeColor
        this.alpha = 1f
    },
    colorA: Color = CheckerColorA,
    colorB: Color = CheckerColorB,
    checkerSize: Float = 12f,
    tint: Color?,
) {
        // With the default 12 dp at density 2.0 this is 24 px, which gives a 48x48 tile bitmap.
        val scaledTile = with(LocalDensity.current) { checkerSize.dp.toPx() }
        // The value is truncated for the bitmap size, and it must come out at least 1, because
        // Android cannot create a bitmap with a zero side.
        val tilePx = scaledTile.toInt()
        // One 2x2 tile of the pattern, repeated by the shader below
        val bitmap = ImageBitmap(tilePx * 2, tilePx * 2)

        Canvas(bitmap).apply {
            val rectPaint = Paint().apply {
                style = PaintingStyle.Fill
                isAntiAlias = true
                color = colorA
            }
            // colorA fills the top-left square and then the bottom-right one, forming one
            // diagonal.
            drawRect(
                left = 0f,
                top = 0f,
                right = scaledTile,
                bottom = scaledTile,
                paint = rectPaint
            )
            drawRect(
                left = scaledTile,
                top = scaledTile,
                right = scaledTile * 2,
                bottom = scaledTile * 2,
                paint = rectPaint
            )
            // The same paint is recoloured so that the other diagonal gets colorB.
            rectPaint.color = colorB
            drawRect(
                left = 0f,
                top = scaledTile,
                right = scaledTile,
                bottom = scaledTile * 2,
                paint = rectPaint
            )
            drawRect(
                left = scaledTile,
                top = 0f,
                right = scaledTile * 2,
                bottom = scaledTile,
                paint = rectPaint
            )
        }

        // REPEAT on both axes tiles the bitmap endlessly, so the pattern covers a backdrop of any
        // size and the squares keep alternating across tile seams.
        val shader = BitmapShader(bitmap.asAndroidBitmap(), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        val checkerboardPaint = Paint().apply {
            isAntiAlias = true
            this.shader = shader
        }

        // SideEffect runs only after this composition is applied. drawControllerBackdrop sets the
        // same flag to false, so whichever of the two was composed last decides its value.
        SideEffect { controller.checkerboardVisible = true }

        // The backdrop is a rounded rect with the image's cornerRadius. The other slots read and set
        // the controller's alpha.
        layoutSlider(
            modifier,
            controller,
            cornerRadius,
            dividerWidth,
            dividerColor,
            image,
            scale,
            strokeColor,
            alpha,
            paint,
            tint,
            content = { size ->
                also { canvas ->
                    canvas.drawRoundRect(
                        0f,
                        0f,
                        size.width.toFloat(),
                        size.height.toFloat(),
                        cornerRadius,
                        cornerRadius,
                        checkerboardPaint
                    )
                }
            },
            onStart = { it.primaryValue.floatValue },
            onFraction = { slider, value, _ -> slider.setAlpha(value as Float) },
            onEnd = { it.alpha },
            onRelease = { listOf(it.color.value.copy(alpha = 0f), it.color.value.copy(alpha = 1f)) },
        )
}
