// Stand-in for the R8-merged facade of SelectorRow (hands on to app.support.SelectorRow).
package app.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object T6_2 {
    @JvmStatic
    @Composable
    fun a(modifier: Modifier, label: String, value: String, onClick: () -> Unit) =
        SelectorRow(modifier, label, value, onClick)
}
