/*
 * Reads an image bitmap's pixel width and height from its Android bitmap into an IntSize.
 */
package app.ui

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.unit.IntSize

fun ImageBitmap.sizeOf(): IntSize {
    val bitmap = asAndroidBitmap()
    return IntSize(bitmap.width, bitmap.height)
}
