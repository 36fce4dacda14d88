// Stand-in for Compose's Font(resId) under an obfuscated name (hands on to androidx.compose.ui.text.font.Font).
package app.support

import androidx.compose.ui.text.font.Font

object j4_2 {
    @JvmStatic
    fun a(id: Int): Font = Font(id)
}
