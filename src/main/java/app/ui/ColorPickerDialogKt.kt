package app.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import app.colorpicker.ColorPickerController

@Composable
internal fun ColorPickerDialog(color: Long, onDismiss: () -> Unit, onColorChanged: (Color) -> Unit): Unit {
    val scope = rememberCoroutineScope()
    // Created once and remembered, so the selection survives recomposition while the dialog is
    // shown.
    val controller = remember { ColorPickerController(scope) }
    // OK reports the controller's current colour and then dismisses; Cancel only dismisses, so
    // onColorChanged never fires.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onColorChanged(controller.selectedColor)
                onDismiss()
            }) {
                Text("OK")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
        },
        title = { Text("") },
        text = { ColorPickerContent(controller, color) },
    )
}

@Composable
private fun ColorPickerContent(controller: ColorPickerController, color: Long) {
}
