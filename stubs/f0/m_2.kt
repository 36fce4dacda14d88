// Stands in for Compose's FocusRequester Default and Cancel under short names; hands on to androidx.compose.ui.focus.FocusRequester.
package f0

import androidx.compose.ui.focus.FocusRequester

object m_2 {
    @JvmField
    val b = FocusRequester.Default

    @JvmField
    val c = FocusRequester.Cancel
}
