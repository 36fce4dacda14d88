// Stand-in for RoundedCornerShape(dp) under an obfuscated name (hands on to RoundedCornerShape).
package F

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object f_2 {
    @JvmStatic
    fun a(radius: Float) = RoundedCornerShape(radius.dp)
}
