// Stand-in for Compose's materializeModifier under an obfuscated name (hands on to Composer.materialize).
package a0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object a_2 {
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
