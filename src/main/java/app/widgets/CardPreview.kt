/*
 * Draws a preview card: the text, centred, in 18sp white on a black box inset by 12dp.
 */
package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A caption sample: white text on black. */
@Composable
fun CardPreview(text: String, modifier: Modifier) {
    // The caller's modifier comes first, then background before padding, so the black also fills
    // the 12dp inset.
    Box(modifier.background(Color.Black).padding(12.dp), contentAlignment = Alignment.Center) {
        Text(text, color = Color.White, fontSize = 18.sp)
    }
}
