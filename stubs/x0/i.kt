// Stand-in for a ContentScale constant under an obfuscated name (hands on to ContentScale).
package x0

import androidx.compose.ui.layout.ContentScale

object i {
    @JvmField val e: ContentScale = ContentScale.FillBounds
}
