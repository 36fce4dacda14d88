// Stands in for Compose's FocusGroupPropertiesNode (the node of a view embedded in a compose view); hands on to nothing: it holds the owner, the view and its focused child.
package V0

import A0.D_2
import android.view.View

class o_2(val owner: D_2, val embeddedView: View) {
    /** The child of the embedded view that last held focus. */
    @JvmField
    var H: View? = null
}
