// Stand-in for Compose's Alignment constants under an obfuscated name (hands on to Alignment).
package a0

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val u: Alignment = Alignment.TopStart
    @JvmField val w: Alignment = Alignment.TopEnd
    @JvmField val x: Alignment = Alignment.CenterStart
    @JvmField val y: Alignment = Alignment.Center
    @JvmField val D: Alignment.Vertical = Alignment.Top
    @JvmField val G: Alignment.Horizontal = Alignment.Start
    @JvmField val H: Alignment.Horizontal = Alignment.CenterHorizontally
}
