/*
 * Compose entry points that pass a screen part's content lambda, with a composer and change flags,
 * to recompose. Each one forwards its state and callbacks to the app's composables, except the
 * detail part, which shows the state's string form.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.SummaryScreen
import app.ui.recompose
import detail.DetailState
import languages.LanguageItemClicked
import languages.LanguagesState
import settings.SettingsScreenState

// Restart entries of the screens' parts: each recomposes its part with the composer it is given.

internal fun LanguageContent(state: LanguagesState, onAction: (Any?) -> Unit, composer: Composer, changed: Int) = recompose({
    Column {
        // Draws one text button per language; a click sends LanguageItemClicked with that language
        // to onAction.
        state.downloadedLanguages.forEach { language ->
            TextButton({ onAction(LanguageItemClicked(language)) }) {
                // The suffix is " …" while downloading, which wins over " ✓" when downloaded, and
                // nothing otherwise; for example, an item both downloading and downloaded shows
                // the ellipsis.
                Text(language.langName + if (language.isDownloading) " …" else if (language.isDownloaded) " ✓" else "")
            }
        }
    }
}, composer, changed)

internal fun ActionButton(modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) =
    recompose({ app.ui.ActionButton(modifier, onClick) }, composer, changed)

internal fun DetailContent(state: DetailState, onAction: (Any?) -> Unit, composer: Composer, changed: Int) =
    recompose({ Text(state.toString()) }, composer, changed)

internal fun SummaryContent(state: SettingsScreenState, onAction: (Any?) -> Unit, composer: Composer, changed: Int) =
    recompose({ SummaryScreen.SummaryContent(state, onAction) }, composer, changed)
