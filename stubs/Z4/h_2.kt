// Stand-in for a Brush gradient factory under an obfuscated name (hands on to Brush.verticalGradient).
package Z4

import androidx.compose.ui.graphics.Brush
import h0.v_2

object h_2 {
    @JvmStatic
    fun m(colors: List<v_2?>): Brush = Brush.verticalGradient(colors.map { it!!.color })
}
