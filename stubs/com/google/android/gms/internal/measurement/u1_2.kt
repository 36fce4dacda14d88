// Stand-in for the R8-merged facade of the item card (hands on to app.support.ItemCard).
package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.item.Item
import app.support.ItemCard

object u1_2 {
    @JvmStatic
    @Composable
    fun a(modifier: Modifier, selected: Boolean, item: Item, onClick: () -> Unit) =
        ItemCard(modifier, selected, item, onClick)
}
