/*
 * Calls the colour-wheel controller and two drawing lambdas directly, with no composition.
 * SetupLambda hands the wheel centre and radius states to the controller, and select then maps a
 * touch point to a colour and a point held inside the wheel. The drawing lambdas work on a bitmap
 * held in a Ref.ObjectRef and are driven through a CanvasDrawScope. The tests check that a zero
 * size keeps the cached image and that the first colour report fires once over two draws.
 */
package app.ui.draw

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class SliderDrawTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets a fresh controller.
     */
    private val controller = SliderController(MainScope())

    @Test fun wheelMapsAngleToHueDistanceToSaturation() {
        val center = mutableStateOf(Offset(100f, 100f))
        val radius = mutableStateOf(100f)
        // Runs once before any select, so the controller reads this centre and radius.
        SetupLambda(null, controller, center, radius)()
        // The point is 50 px straight above the centre with radius 100. The distance ratio 0.5
        // becomes saturation 0.5, and the upward direction maps to hue 90.
        controller.select(Offset(100f, 50f))
        assertEquals(Color.hsv(90f, 0.5f, 1f), controller.selectedColor)
        // Beyond the rim: full saturation, the point held on the rim.
        controller.select(Offset(300f, 100f))
        // 200 px right of centre is twice the radius, so the point is pulled back to (200, 100)
        // and the rightward direction gives hue 0.
        assertEquals(Color.hsv(0f, 1f, 1f) to Offset(200f, 100f), controller.selectedColor to controller.point.value)
        // Changing the state after setup still takes effect, so the controller reads the radius
        // through the state. A zero radius yields black.
        radius.value = 0f
        controller.select(Offset(100f, 100f))
        assertEquals(Color.Black, controller.selectedColor)
    }

    @Test fun sizedDrawKeepsOldImageOnZeroSize() {
        val ref = Ref.ObjectRef<ImageBitmap?>()
        val sizes = mutableListOf<IntSize>()
        // The callback records every size it is asked to draw at, and none is expected.
        val draw = SizedDrawLambda(ref, { _, size -> sizes += size }, 2f, Paint())
        val first = Bitmap.createBitmap(30, 8, Bitmap.Config.ARGB_8888).asImageBitmap()
        ref.element = first
        // A zero width, then a zero height: either one alone skips the draw, leaving the cached
        // bitmap and never calling back.
        draw(IntSize(0, 8))
        draw(IntSize(30, 0))
        assertSame(first, ref.element)
        assertEquals(emptyList<IntSize>(), sizes)
    }

    @Test fun gradientDrawReportsInitialColourOnce() {
        val calls = mutableListOf<Any?>()
        val lambda = GradientImageDrawLambda(
            Ref.ObjectRef<ImageBitmap?>().apply { element = Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888).asImageBitmap() }, Color.Red,
            { c, value, user -> calls.addAll(listOf(c, value, user)) }, controller, { it.red * 0.5f }, Paint(),
            { listOf(Color.Black, Color.White) }, 2f, { 0.5f }, null, 4f, Color.White, 1f, Paint(), mutableStateOf(false),
        )
        val canvas = Canvas(Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888).asImageBitmap())
        // Drawn twice on the same canvas, yet the three reported values appear once, so the
        // initial colour is reported on the first draw only.
        repeat(2) { CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, canvas, Size(40f, 10f)) { lambda(this) } }
        assertEquals(listOf(controller, 0.5f, false), calls)
    }
}
