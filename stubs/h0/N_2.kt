// Stands in for Compose's Rect-to-android conversion; hands on to android.graphics.Rect.
package h0

import android.graphics.Rect
import g0.d_2

object N_2 {
    @JvmStatic
    fun E(rect: d_2): Rect = Rect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
}
