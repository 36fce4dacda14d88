package app.ui.content

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.IntSize

/** Kind 13: a slider background that draws nothing. */
class ContentLambda(val kind: Int) : (Canvas, IntSize) -> Unit {
    override fun invoke(canvas: Canvas, size: IntSize) = Unit
}
