// Stand-in for TextAlign's constructor under an obfuscated name (hands on to the TextAlign constants).
package R0

import androidx.compose.ui.text.style.TextAlign

fun f_2(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    6 -> TextAlign.End
    else -> TextAlign.Start
}
