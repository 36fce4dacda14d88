/*
 * Checks that sizeOf on an ImageBitmap puts width first: a 3 by 2 ARGB bitmap must give IntSize(3,
 * 2), so swapped dimensions would fail.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.IntSize
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BitmapSizesTest {
    @Test
    fun sizeIsWidthThenHeight() {
        assertEquals(IntSize(3, 2), Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).asImageBitmap().sizeOf())
    }
}
