// Stand-in for Compose's colorResource, as a packed Color, under an obfuscated name (hands on to colorResource).
package app.support

import O.d_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource

object v_2 {
    @JvmStatic
    fun a(composer: Composer, id: Int): Long = d_2.call(composer) { colorResource(id) }.value.toLong()
}
