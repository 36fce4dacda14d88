// Stand-in for the R8-merged facade of a one-action composable (hands on to app.ui.ActionButton).
package app.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.ActionButton

object c0_2 {
    @JvmStatic
    @Composable
    fun a(action: () -> Unit) = ActionButton(Modifier, action)
}
