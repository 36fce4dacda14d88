/*
 * Checks sliderNotifyFraction, which turns a horizontal position into a fraction of the width of
 * the bitmap held in the ref, clamps it to 0 through 1, and reports it with the flag true.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.ImageBitmap
import app.ui.draw.SliderController
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class SliderLayoutTest {
    @Test fun notifyFractionOfBitmapWidthClamped() {
        val got = mutableListOf<Any?>()
        val report: (SliderController, Any?, Boolean) -> Unit = { _, value, user -> got += value; got += user }
        val ref = Ref.ObjectRef<ImageBitmap?>()
        val controller = SliderController(MainScope())
        // No bitmap has been set yet, and the fraction reported in that case is 0.
        sliderNotifyFraction(ref, report, controller, 150f)
        ref.element = Bitmap.createBitmap(300, 10, Bitmap.Config.ARGB_8888).asImageBitmap()
        sliderNotifyFraction(ref, report, controller, 150f)
        // 150 of a 300 px width gives 0.5; 450 clamps to 1 and -5 clamps to 0.
        sliderNotifyFraction(ref, report, controller, 450f)
        sliderNotifyFraction(ref, report, controller, -5f)
        assertEquals(listOf(0f, true, 0.5f, true, 1f, true, 0f, true), got)
    }
}
