// Stands in for Compose's FocusGroupNode helpers (embedded view, focused rect, descendant check); hands on to android.view.View.
package V0

import A0.D_2
import android.graphics.Rect
import android.view.View
import androidx.compose.ui.graphics.toAndroidRect

object k_2 {
    /** The view the node embeds. */
    @JvmStatic
    fun c(node: o_2): View = node.embeddedView

    /** The focused rect in the embedded view's coordinates, or the view's whole bounds when nothing in compose holds focus. */
    @JvmStatic
    fun b(focusOwner: D_2, hostView: View, embeddedView: View): Rect {
        val host = IntArray(2).also { hostView.getLocationInWindow(it) }
        val embedded = IntArray(2).also { embeddedView.getLocationInWindow(it) }
        val focused = focusOwner.t()?.toAndroidRect() ?: return Rect(0, 0, embeddedView.width, embeddedView.height)
        focused.offset(host[0] - embedded[0], host[1] - embedded[1])
        return focused
    }

    /** Whether [view] is [host] or lies inside it. */
    @JvmStatic
    fun a(host: View, view: View): Boolean {
        var current: Any? = view
        while (current is View) {
            if (current === host) return true
            current = current.parent
        }
        return false
    }
}
