// Stands in for Compose's empty native canvas; hands on to android.graphics.Canvas.
package h0

import android.graphics.Canvas

object CanvasHolder {
    @JvmField
    val emptyCanvas = Canvas()
}
