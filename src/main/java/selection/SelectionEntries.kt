package selection

import androidx.compose.runtime.Composer
import app.translation.TranslationSelectState
import app.ui.recompose

// The restart entry of the translation-language screen: recomposes it with the composer it is given.
internal fun TranslationSelectScreen(state: TranslationSelectState, onAction: (Any?) -> Unit, composer: Composer, changed: Int) =
    recompose({ translation.TranslationSelectScreen(state, onAction) }, composer, changed)
