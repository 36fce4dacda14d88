// Stand-in for the R8-merged facade of the UI-language button (hands on to app.support.ActionButton).
package app.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.translation.ComposableFunction

object a0_2 {
    @JvmStatic
    @Composable
    fun a(modifier: Modifier, enabled: Boolean, item: ComposableFunction, onClick: () -> Unit) =
        ActionButton(modifier, enabled, item, onClick)
}
