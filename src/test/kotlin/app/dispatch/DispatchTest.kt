/*
 * Checks three dispatch helpers on a Robolectric view. BinaryRouter is tested both on serial
 * descriptor elements and on focus moves, LayoutDirectionGetter reads the view's current direction
 * on each call, and READ_TRANSFORM copies a view's matrix into a given Matrix.
 */
package app.dispatch

import A0.D_2
import A8.j_2
import android.graphics.Matrix
import android.view.View
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.LayoutDirection
import androidx.test.core.app.ApplicationProvider
import f0.a_2
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchTest {
    private val view = D_2(ApplicationProvider.getApplicationContext())

    @Test
    fun binaryRouterMarksRequiredNullsAndMovesFocus() {
        val descriptor = buildClassSerialDescriptor("T") {
            element<String?>("a")
            element<String?>("b", isOptional = true)
        }
        val marker = j_2()
        val mark = BinaryRouter(2, marker, null, null, null, 0, 0, 1)
        // The required element at index 0 answers true, and the optional one at index 1 answers
        // false.
        assertEquals(true, mark(descriptor, 0))
        assertEquals(true, marker.b)
        assertEquals(false, mark(descriptor, 1))
        val move = BinaryRouter(2, view, null, null, null, 0, 0, 0)
        val rect = Rect(0f, 0f, 1f, 1f)
        // The view has no focusable children, so both directions answer false, and a direction
        // with no mapping throws.
        assertEquals(false, move(a_2(7), rect))
        assertEquals(false, move(a_2(6), rect))
        assertThrows(IllegalStateException::class.java) { move(a_2(0), rect) }
    }

    @Test
    fun layoutDirectionGetterReadsEachTime() {
        val getter = LayoutDirectionGetter(view, null, null, null, 0)
        assertEquals(LayoutDirection.Ltr, getter())
        view.layoutDirection_2 = LayoutDirection.Rtl
        // The direction changes without building a new getter, so it is read at call time rather
        // than captured.
        assertEquals(LayoutDirection.Rtl, getter.get())
    }

    @Test
    fun readTransformCopiesTheViewMatrix() {
        // Scale 2 with pivot 0 makes the matrix non-identity, so an equal result cannot come from
        // a blank Matrix.
        val source = View(ApplicationProvider.getApplicationContext()).apply { scaleX = 2f; pivotX = 0f }
        val matrix = Matrix()
        LayoutLambdas.READ_TRANSFORM(source, matrix)
        assertEquals(source.matrix, matrix)
        assertEquals(false, matrix.isIdentity)
    }
}
