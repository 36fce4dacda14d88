package app.form

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Content of a text button: its label. */
object InputStyles {
    @JvmField
    val style: @Composable () -> Unit = { Text("OK") }
}
