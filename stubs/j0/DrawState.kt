// Stands in for Compose's CanvasDrawScope.DrawParams (density, direction, canvas, size); holds them.
package j0

import S0.Density
import S0.DensityProvider
import androidx.compose.ui.unit.LayoutDirection
import h0.CanvasWrapper
import h0.DrawCanvas

class DrawState {
    @JvmField
    var density: DensityProvider = Density(1f)

    @JvmField
    var layoutDirection = LayoutDirection.Ltr

    @JvmField
    var canvas: DrawCanvas = CanvasWrapper()

    @JvmField
    var size = 0L
}
