/*
 * Draws a transparent 68 dp card whose content gets a red color pair, or a green pair when ready
 * is true; a tap calls onClick.
 */
package app.support

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.model.UiState
import app.ui.choice.CardContent
import com.live.caption.live.subtitle.R

@Composable
fun ItemCard(modifier: Modifier? = Modifier, ready: Boolean, item: UiState, onClick: () -> Unit) {
    // Each list holds the before color, then the after color; red is the default and ready
    // replaces it with green.
    var colors = listOf(
        colorResource(R.color.red_before),
        colorResource(R.color.red_after),
    )
    if (ready) {
        colors = listOf(
            colorResource(R.color.green_before),
            colorResource(R.color.green_after),
        )
    }
    Card(
        onClick = onClick,
        modifier = (modifier ?: Modifier).height(68.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
    ) {
        // The same onClick also goes to CardContent, along with ready and the chosen colors.
        CardContent(colors, item, ready = ready, onClick)
    }
}
