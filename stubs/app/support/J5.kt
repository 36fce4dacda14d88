// Stand-in for the R8-merged facade of CaptionList (hands on to app.support.CaptionList).
package app.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.callback.Callback
import app.captions.Caption

object J5 {
    @JvmStatic
    @Composable
    fun a(modifier: Modifier, items: List<Caption>, selected: Caption, onSelect: Callback) =
        CaptionList(modifier, items, selected) { onSelect.invoke(it) }
}
