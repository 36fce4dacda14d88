// Stand-in for the R8-merged facade of the item list (hands on to app.support.CaptionList).
package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.callback.Callback
import app.item.Item
import app.support.CaptionList

object w1_2 {
    @JvmStatic
    @Composable
    fun a(modifier: Modifier, items: List<Item>, selected: Item, onSelect: Callback) =
        CaptionList(modifier, items, selected) { onSelect.invoke(it) }
}
