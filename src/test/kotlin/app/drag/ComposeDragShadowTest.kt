/*
 * Builds a ComposeDragShadow from a density, a packed size and a draw callback. It checks the
 * metrics the shadow reports, and that drawing hands the callback a draw scope carrying the same
 * density, size and canvas.
 */
package app.drag

import S0.Density
import android.graphics.Canvas
import android.graphics.Point
import androidx.compose.ui.util.packFloats
import h0.CanvasWrapper
import j0.DrawScopeImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeDragShadowTest {
    @Test
    fun metricsFromDensityAndDrawsThroughCallback() {
        val density = Density(2f)
        val size = packFloats(200f, 101f)
        var drawn: List<Any?> = emptyList()
        val shadow = ComposeDragShadow(density, size, object : (Any?) -> Any? {
            override fun invoke(p1: Any?): Any? {
                val params = (p1 as DrawScopeImpl).drawParams
                drawn = listOf(params.density, params.size, (params.canvas as CanvasWrapper).nativeCanvas)
                return Unit
            }
        })
        val shadowSize = Point()
        val touch = Point()
        shadow.onProvideShadowMetrics(shadowSize, touch)
        assertEquals(Point(200, 101), shadowSize)
        // The touch point is the centre, cut down to whole pixels: 200/2 = 100, and 101/2 = 50.5
        // is reported as 50.
        assertEquals(Point(100, 50), touch)
        val canvas = Canvas()
        shadow.onDrawShadow(canvas)
        assertEquals(listOf(density, size, canvas), drawn)
    }
}
