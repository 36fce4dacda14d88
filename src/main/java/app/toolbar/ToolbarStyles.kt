package app.toolbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Content of an icon button: the menu icon. */
object ToolbarStyles {
    @JvmField
    val style: @Composable () -> Unit = { Icon(Icons.Default.Menu, contentDescription = "menu") }
}
