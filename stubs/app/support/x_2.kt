// Stand-in for Compose's painterResource under an obfuscated name (hands on to painterResource).
package app.support

import O.d_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object x_2 {
    @JvmStatic
    fun a(composer: Composer, id: Int): Painter = d_2.call(composer) { painterResource(id) }
}
