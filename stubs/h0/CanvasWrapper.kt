// Stands in for Compose's AndroidCanvas (a Compose canvas over a native one); hands on to android.graphics.Canvas.
package h0

import android.graphics.Canvas

class CanvasWrapper : DrawCanvas {
    @JvmField
    var nativeCanvas: Canvas = CanvasHolder.emptyCanvas

    override fun save() {
        nativeCanvas.save()
    }

    override fun restore() {
        nativeCanvas.restore()
    }
}
