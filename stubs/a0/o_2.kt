// Stand-in for Compose's Modifier companion under an obfuscated name (hands on to Modifier).
package a0

import androidx.compose.ui.Modifier

object o_2 {
    @JvmField val a: Modifier = Modifier
}
