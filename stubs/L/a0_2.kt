// Stand-in for material3 Icon(painter, contentDescription, tint) called with an explicit composer (hands on to Icon).
package L

import O.d_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object a0_2 {
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, tint: Long, composer: Composer, changed: Int, default: Int) {
        d_2.call(composer) { Icon(painter, contentDescription, tint = Color(tint.toULong())) }
    }
}
