package app.chip

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Content of an icon button: the close icon. */
object ChipStyles {
    @JvmField
    val style: @Composable () -> Unit = { Icon(Icons.Default.Close, contentDescription = "close") }
}
