/*
 * Draws the translation-language list under a nav bar whose back button sends TranslationBack.
 * Each row shows the language name and a status icon derived from the item's flags and the
 * selected language. A tap on any row sends DownloadTranslation with that item, and the receiver
 * of onAction decides whether to pick or download. The screen holds no state of its own and draws
 * only what TranslationSelectState holds.
 */
package translation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.support.NavBar
import app.support.screenPadding
import app.translation.DownloadTranslation
import app.translation.TranslationAction
import app.translation.TranslationBack
import app.translation.TranslationSelectState

/** The translation languages: a tap picks one whose model is on the phone, or downloads it (+). */
@Composable
fun TranslationSelectScreen(state: TranslationSelectState, onAction: (TranslationAction) -> Unit) {
    // screenPadding wraps both the nav bar and the list.
    Column(Modifier.screenPadding()) {
        NavBar(onNavBack = { onAction(TranslationBack) })
        LazyColumn {
            // Rows are keyed by position, as no key is given to items.
            items(state.translationList) { item ->
                Row(
                    Modifier.fillMaxWidth().clickable { onAction(DownloadTranslation(item)) }.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weight takes the free width, pushing the status icon to the row's end.
                    Text(item.langName, Modifier.weight(1f))
                    // The first true case wins: a downloading item shows only the spinner, even if
                    // it is also marked downloaded or selected.
                    when {
                        item.isDownloading -> CircularProgressIndicator(Modifier.size(24.dp))
                        // The plus icon marks a model that is not on the phone and not
                        // downloading.
                        !item.isDownloaded -> Icon(Icons.Default.Add, contentDescription = "download")
                        // Matched by langCode rather than the whole item, so the check still shows
                        // when the download flags differ from the stored selection; a downloaded
                        // item that is not selected shows no icon.
                        item.langCode == state.selectedTranslation?.langCode ->
                            Icon(Icons.Default.Check, contentDescription = "selected")
                    }
                }
            }
        }
    }
}
