/*
 * Builds a Compose column-scope lambda for a card once, at construction, choosing one of two
 * bodies by arity. With arity 0 the owner is cast to PreviewState and its value is drawn in a
 * CardPreview that takes the free column height. With any other arity the owner is cast to a
 * String title, drawn beside an image on a gradient row. The casts run inside the lambda, so an
 * owner of the wrong type fails only when the content is composed, not when the object is created.
 */
package app.captions.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.preview.PreviewState
import app.widgets.CardPreview
import com.live.caption.live.subtitle.R

// Card content: kind 0 shows the preview held by a state, any other kind a titled row.
class CardContentLambda(
    val arity: Int,
    val own: Any,
) {
    val content: @Composable ColumnScope.() -> Unit =
        if (arity == 0) {
            {
                // weight(1f) needs the ColumnScope receiver and makes the preview fill the height
                // the column's other children leave.
                CardPreview(
                    (own as PreviewState).value,
                    Modifier.weight(1f).fillMaxWidth(),
                )
            }
        } else {
            {
                val title = own as String
                // The row fills the card and paints the gradient before the 12 dp padding, so the
                // colour runs under the inset; SpaceBetween puts the title at the start and the
                // image at the end.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Brush.horizontalGradient(listOf(Color(4279375636L), Color(4279968287L))))
                        .padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = title,
                        color = colorResource(R.color.card_title_text),
                        fontSize = 20.sp,
                        fontFamily = FontFamily(Font(R.font.poppins_medium)),
                    )
                    // A null contentDescription keeps the image out of accessibility services, so
                    // only the title is announced.
                    Image(
                        painter = painterResource(R.drawable.caption_card_image),
                        contentDescription = null,
                        modifier = Modifier.size(50.dp),
                    )
                }
            }
        }
}
