// Stands in for Compose's graphics Canvas (save, restore); hands on to h0.CanvasWrapper.
package h0

interface DrawCanvas {
    fun save()

    fun restore()
}
