/*
 * Checks that PaintStyleSpan copies a Compose draw style onto a TextPaint. A Stroke sets stroke
 * style, width, join and cap, and a Fill switches the same paint back to fill style.
 */
package app.style

import android.graphics.Paint
import android.text.TextPaint
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaintStyleSpanTest {
    @Test
    fun appliesStrokeWithJoinAndCapThenFill() {
        val paint = TextPaint()
        PaintStyleSpan(Stroke(width = 3f, cap = StrokeCap.Round, join = StrokeJoin.Bevel)).updateDrawState(paint)
        assertEquals(Paint.Style.STROKE, paint.style)
        assertEquals(3f, paint.strokeWidth)
        assertEquals(Paint.Join.BEVEL, paint.strokeJoin)
        assertEquals(Paint.Cap.ROUND, paint.strokeCap)
        // The paint still holds the stroke settings here, which shows that Fill resets the style
        // itself.
        PaintStyleSpan(Fill).updateDrawState(paint)
        assertEquals(Paint.Style.FILL, paint.style)
    }
}
