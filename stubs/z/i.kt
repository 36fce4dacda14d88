// Stand-in for foundation's Arrangement under an obfuscated name (hands on to Arrangement).
package z

import androidx.compose.foundation.layout.Arrangement

object i {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
}
