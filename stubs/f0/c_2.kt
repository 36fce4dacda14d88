// Stands in for Compose's focus interop helpers (direction to View focus constant, request focus in a view); hands on to android.view.FocusFinder.
package f0

import android.graphics.Rect
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup

object c_2 {
    /** Next, Previous, Left, Right, Up, Down map to their View constants; Enter, Exit and others have none. */
    @JvmStatic
    fun I(direction: Int): Int? = when (direction) {
        1 -> View.FOCUS_FORWARD
        2 -> View.FOCUS_BACKWARD
        3 -> View.FOCUS_LEFT
        4 -> View.FOCUS_RIGHT
        5 -> View.FOCUS_UP
        6 -> View.FOCUS_DOWN
        else -> null
    }

    /** Requests focus in the view, moving among its children when it is a group. */
    @JvmStatic
    fun D(view: View, direction: Int?, rect: Rect?): Boolean = when {
        direction == null -> view.requestFocus()
        view !is ViewGroup -> view.requestFocus(direction, rect)
        view.isFocused -> true
        view.isFocusable && !view.hasFocus() -> view.requestFocus(direction, rect)
        rect != null -> FocusFinder.getInstance().findNextFocusFromRect(view, rect, direction)
            ?.requestFocus(direction, rect) ?: view.requestFocus(direction, rect)
        else -> FocusFinder.getInstance().findNextFocus(view, if (view.hasFocus()) view.findFocus() else null, direction)
            ?.requestFocus(direction) ?: view.requestFocus(direction)
    }
}
