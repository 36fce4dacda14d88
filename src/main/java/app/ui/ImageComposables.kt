/*
 * Draws images in Compose by attaching a Painter to an empty Box through the paint modifier,
 * clipped to the Box's bounds so that scaled content cannot spill outside it. The bitmap variant
 * wraps an ImageBitmap in a BitmapPainter that covers the whole image with low filter quality. It
 * always draws at full opacity. The painter is remembered per image, so a new one is built only
 * when a different bitmap instance arrives.
 */
@file:JvmName("ImageComposables")

package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize

@Composable
internal fun drawImageContent(
    painter: Painter,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
) {
    // The Box has no children, so with paint's default intrinsic sizing it takes the painter's
    // size unless modifier constrains it.
    Box(
        modifier = modifier.clipToBounds().paint(
            painter = painter,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter
        )
    )
}

@Composable
internal fun drawBitmapContent(
    image: ImageBitmap,
    modifier: Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale,
    colorFilter: ColorFilter?,
) {
    val painter = remember(image) {
        BitmapPainter(
            image = image,
            srcSize = IntSize(image.width, image.height),
            filterQuality = FilterQuality.Low
        )
    }

    drawImageContent(
        painter = painter,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        alpha = DefaultAlpha,
        colorFilter = colorFilter
    )
}
