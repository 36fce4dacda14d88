// Stands in for Compose's CanvasDrawScope; hands on to j0.DrawState, the parameters it draws with.
package j0

class DrawScopeImpl {
    @JvmField
    val drawParams = DrawState()
}
