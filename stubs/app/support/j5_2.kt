// Stand-in for Compose's Int.sp, as a packed TextUnit, under an obfuscated name (hands on to Int.sp).
package app.support

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object j5_2 {
    @JvmStatic
    fun b(value: Int): Long = 0x1_0000_0000L or (value.toFloat().toRawBits().toLong() and 0xFFFF_FFFFL)

    /** The TextUnit a packed value stands for (the form compiled calls pass). */
    fun unit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF_0000_0000L) {
            0x1_0000_0000L -> value.sp
            0x2_0000_0000L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
