package app.form

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Content of an icon button: the done icon. */
object ButtonStyles {
    @JvmField
    val style: @Composable () -> Unit = { Icon(Icons.Default.Check, contentDescription = "done") }
}
