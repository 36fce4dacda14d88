// Stand-in for the R8-merged facade of the UI-language list (hands on to app.support.CaptionList).
package app.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.callback.Callback
import app.translation.ComposableFunction

object b0_2 {
    @JvmStatic
    @Composable
    fun a(modifier: Modifier, items: List<ComposableFunction>, selected: ComposableFunction, onSelect: Callback) =
        CaptionList(modifier, items, selected) { onSelect.invoke(it) }
}
