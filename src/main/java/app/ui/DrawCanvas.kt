package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntSize

@Composable
internal fun DrawCanvas(onDraw: (DrawScope) -> Unit, modifier: Modifier) = Canvas(modifier, onDraw)

/** The centre of a box of this size, in pixels. */
fun IntSize.centerOffset(): Offset = Offset(width * 0.5f, height * 0.5f)
