/*
 * Lists the UI languages from the state in a lazy column below a top bar. The current one is
 * highlighted, a row tap sends a select event with that language, and back sends the close event.
 */
package app.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.TopBar
import com.live.caption.live.subtitle.R
import uitranslation.CloseUiTranslation
import uitranslation.SelectUiTranslation
import uitranslation.UiTranslationEvent
import uitranslation.UiTranslationSelectState

/** The UI languages, one row each; the one in use is bold and in the accent colour. */
@Composable
fun UiTranslationSelectScreen(state: UiTranslationSelectState, onAction: (UiTranslationEvent) -> Unit) {
    // screenPadding keeps the bar and list clear of the system bars.
    Column(Modifier.fillMaxSize().screenPadding()) {
        TopBar(onNavBack = { onAction(CloseUiTranslation) })
        LazyColumn(Modifier.fillMaxSize()) {
            // A row counts as current when its languageTag equals the selected one's; names are
            // not compared.
            items(state.languages) { language ->
                val selected = language.languageTag == state.selected?.languageTag
                // clickable comes before padding, so the whole padded row is the tap target. A
                // null fontWeight leaves the default weight.
                Text(
                    text = language.name,
                    modifier = Modifier.fillMaxWidth().clickable { onAction(SelectUiTranslation(language)) }.padding(16.dp),
                    color = colorResource(if (selected) R.color.accent else R.color.normal_text_color),
                    fontSize = 18.sp,
                    fontWeight = if (selected) FontWeight.Bold else null,
                )
            }
        }
    }
}
