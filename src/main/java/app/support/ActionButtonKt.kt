/*
 * Draws a fixed 68 dp button with a transparent container, so the two-color list handed to
 * CardContent sets its look. That list comes from the enable1/enable2 resources when enabled, and
 * from disable1/disable2 otherwise. The same onClick is passed to both the Button and CardContent.
 */
@file:JvmName("ActionButtonKt")

package app.support

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.model.UiState
import app.ui.choice.CardContent
import com.live.caption.live.subtitle.R

@Composable
fun ActionButton(
    modifier: Modifier?,
    enabled: Boolean,
    content: UiState,
    onClick: () -> Unit,
) {
    val disableColor_1 = colorResource(R.color.disable1)
    val disableColor_2 = colorResource(R.color.disable2)
    val buttonColors = if (enabled) {
        val enableColor_1 = colorResource(R.color.enable1)
        val enableColor_2 = colorResource(R.color.enable2)
        listOf(enableColor_1, enableColor_2)
    } else {
        listOf(disableColor_1, disableColor_2)
    }
    Button(
        content = {
            CardContent(buttonColors, content, enabled, onClick)
        },
        onClick = onClick,
        modifier = (modifier ?: Modifier).size(68.dp),
        colors = ButtonDefaults.run {
            buttonColors(containerColor = Color.Transparent)
        }
    )
}
