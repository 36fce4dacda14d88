// Stand-in for Compose's FontFamily(font) under an obfuscated name (hands on to FontFamily).
package app.support

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object h4_2 {
    @JvmStatic
    fun a(font: Font): FontFamily = FontFamily(font)
}
