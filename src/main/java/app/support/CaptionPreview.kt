/*
 * Draws a caption sample: the text centred in a box filled with the given ARGB background colour,
 * in the given ARGB text colour, with rounded or square corners depending on the flag.
 */
package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A caption sample in the chosen ARGB colours, with rounded corners when [rounded]. */
@Composable
fun CaptionPreview(text: String, backgroundColor: Int, textColor: Int, rounded: Boolean, modifier: Modifier) {
    // A 10 dp corner radius when rounded; RectangleShape keeps the corners square otherwise.
    val shape = if (rounded) RoundedCornerShape(10.dp) else RectangleShape
    // Background comes before padding, so the fill covers the 12 dp inset and the text sits inside
    // the coloured shape.
    Box(modifier.background(Color(backgroundColor), shape).padding(12.dp), contentAlignment = Alignment.Center) {
        Text(text, color = Color(textColor), fontSize = 18.sp)
    }
}
