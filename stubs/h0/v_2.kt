// Stand-in for Compose's Color, boxed from its packed value (hands on to androidx.compose.ui.graphics.Color).
package h0

import androidx.compose.ui.graphics.Color

class v_2(val value: Long) {
    val color: Color get() = Color(value.toULong())

    companion object {
        /** Packed White. */
        @JvmField val d: Long = Color.White.value.toLong()

        /** Packed Transparent. */
        @JvmField val k: Long = Color.Transparent.value.toLong()
    }
}
