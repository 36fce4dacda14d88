// Stands in for Compose's Density (density, Dp to px); hands on to androidx.compose.ui.unit.Density.
package S0

import androidx.compose.ui.unit.dp

class Density(val density: Float) : DensityProvider {
    fun roundToPx(dp: Float): Int = with(androidx.compose.ui.unit.Density(density)) { dp.dp.roundToPx() }
}
