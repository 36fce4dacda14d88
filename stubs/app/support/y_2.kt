// Stand-in for Compose's stringResource under an obfuscated name (hands on to stringResource).
package app.support

import O.d_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object y_2 {
    @JvmStatic
    fun a(composer: Composer, id: Int): String = d_2.call(composer) { stringResource(id) }
}
