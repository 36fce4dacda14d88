// Stands in for Compose's packed Size (width, height); hands on to androidx.compose.ui.util's float unpacking.
package g0

import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

object SizeMath {
    @JvmStatic
    fun width(size: Long): Float = unpackFloat1(size)

    @JvmStatic
    fun height(size: Long): Float = unpackFloat2(size)
}
