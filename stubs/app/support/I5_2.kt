// Stand-in for the R8-merged facade of ItemCard (hands on to app.support.ItemCard).
package app.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.captions.Caption

object I5_2 {
    @JvmStatic
    @Composable
    fun a(modifier: Modifier, ready: Boolean, item: Caption, onClick: () -> Unit) =
        ItemCard(modifier, ready, item, onClick)
}
