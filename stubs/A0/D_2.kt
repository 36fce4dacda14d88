// Stands in for Compose's AndroidComposeView (layout direction, end-of-apply listeners, focus rect and owner, focus move among child views); hands on to android.view.ViewGroup, FocusFinder and Compose's MutableVector and Rect.
package A0

import android.content.Context
import android.view.FocusFinder
import android.view.ViewGroup
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.LayoutDirection
import f0.a_2
import f0.c_2

open class D_2(context: Context) : ViewGroup(context) {
    /** The accessibility delegate, with its bounds-updates loop. */
    @JvmField
    val G = BoundsUpdates()

    @JvmField
    var layoutDirection_2 = LayoutDirection.Ltr

    /** The listeners run once the composition's changes are applied. */
    @JvmField
    val J0: MutableVector<Function0<*>> = mutableVectorOf()

    /** The rect of the focused composable; the stand-in has no composables, so none. */
    fun t(): Rect? = null

    /** The view's focus owner: the view itself, whose focused rect is [t]. */
    fun getFocusOwner(): D_2 = this

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    companion object {
        /** Moves focus to the next child view in the direction, searching from the rect. */
        @JvmStatic
        fun e(view: D_2, direction: a_2, rect: Rect): Boolean {
            // Enter (7) and Exit (8) have no View counterpart.
            if (direction.a == 7 || direction.a == 8) return false
            val directionId = c_2.I(direction.a) ?: throw IllegalStateException("Invalid focus direction")
            val androidRect = rect.toAndroidRect()
            val next = FocusFinder.getInstance().findNextFocusFromRect(view, androidRect, directionId)
            return next?.let { c_2.D(it, directionId, androidRect) } ?: false
        }
    }
}
