/*
 * Shows the speech models in a lazy column under a navigation bar and reports every tap as a
 * CaptionEvent through onAction. It only reads the state: the outline and the ItemCard flag are
 * recomputed from it on each composition.
 */
package app.support

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.caption.CaptionEvent
import app.caption.CaptionSelectState
import app.caption.CloseCaptionAction
import app.caption.SelectCaptionAction
import com.live.caption.live.subtitle.R

/** The speech models: green when on the phone, the picked one outlined; a tap picks a model. */
@Composable
fun CaptionSelectScreen(state: CaptionSelectState, onAction: (CaptionEvent) -> Unit) {
    Column {
        // Back on the bar sends the close action.
        NavBar { onAction(CloseCaptionAction) }
        LazyColumn(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 2.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // One card per caption in list order, 16 dp apart.
            items(state.captionList) { caption ->
                val marked = if (caption.langCode == state.selectedCaption?.langCode) {
                    // Matching compares langCode only, not the whole object. The 50 percent
                    // corners give a pill outline that matches the card's pill.
                    Modifier.border(3.dp, colorResource(R.color.normal_text_color), RoundedCornerShape(50))
                } else Modifier
                // The exists flag fills ItemCard's selected slot. A tap sends the tapped caption
                // inside a SelectCaptionAction.
                ItemCard(marked, caption.exists, caption) { onAction(SelectCaptionAction(caption)) }
            }
        }
    }
}
