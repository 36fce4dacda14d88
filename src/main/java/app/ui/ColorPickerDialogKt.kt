/*
 * Shows a confirm/cancel AlertDialog around a colour picker. One SliderController instance,
 * created with the dialog's coroutine scope, is handed to the wheel and to both strips below it,
 * and the OK button reads selectedColor from that same instance. Cancel and outside taps only call
 * onDismiss. The incoming colour arrives as a Long and is unpacked to a Color that seeds every
 * control.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.draw.SliderController as ColorPickerController

/**
 * color is the packed Long form of a Compose Color, and onColorChanged fires only from OK, never
 * from Cancel or dismissal.
 */
@Composable
internal fun ColorPickerDialog(color: Long, onDismiss: () -> Unit, onColorChanged: (Color) -> Unit): Unit {
    val scope = rememberCoroutineScope()
    // remember keeps the same controller across recompositions, so picks made in the wheel and
    // strips survive until the dialog leaves the composition.
    val controller = remember { ColorPickerController(scope) }
    // OK calls onColorChanged before onDismiss, so the callback gets the chosen colour before the
    // caller is told to close the dialog.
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

/**
 * Receives the same controller the dialog's OK button reads, so whatever these controls write to
 * it is what gets reported.
 */
@Composable
private fun ColorPickerContent(controller: ColorPickerController, color: Long) {
    // color is the packed Compose value, as a Color parameter compiles to.
    val initial = Color(color.toULong())
    // The wheel picks hue and saturation; the sliders below it set alpha and brightness.
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The wheel is a 200dp square, and its testTag lets UI tests find it by the name
        // "colorWheel".
        layoutControlled(Modifier.size(200.dp).testTag("colorWheel"), controller, null, color = initial)
        // This strip and the next one get identical arguments and differ only in which function
        // draws them. Each is 24dp high and starts from the incoming colour as its tint.
        drawCheckerboard(Modifier.height(24.dp), controller, 12f, image = null, scale = 10f, strokeColor = Color.White, tint = initial)
        drawControllerBackdrop(Modifier.height(24.dp), controller, 12f, image = null, scale = 10f, strokeColor = Color.White, tint = initial)
    }
}
