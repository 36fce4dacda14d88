/*
 * Renders a 48dp-high Material 3 button with a transparent container, no content padding and a
 * fixed "Allow" label, passing clicks straight to the caller's onClick.
 */
@file:JvmName("ActionButtonKt")

package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
public fun ActionButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    return Button(
        onClick = onClick,
        modifier = modifier.height(48.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
        contentPadding = PaddingValues(0.dp),
    ) {
        // The label is fixed here, so every caller shows the same text.
        Text(text = "Allow")
    }
}
