/*
 * Keeps the edited caption style in a MutableStateFlow that SaveStyleTask reads and writes back to
 * the preferences.
 */
package style

import androidx.lifecycle.ViewModel
import app.AnalyticsLogger
import app.captions.CaptionPreferences
import app.navigation.Navigator
import kotlinx.coroutines.flow.MutableStateFlow

/** The caption-style screen: edits the stored caption look and saves it. */
class StyleViewModel(val preferences: CaptionPreferences, val navigator: Navigator, val analytics: AnalyticsLogger) : ViewModel() {
    /**
     * The style is read from the preferences once, at construction; missing keys give a size of 16
     * and translated-only off, and later preference writes do not update this flow.
     */
    val style = MutableStateFlow(
        StyleState(
            preferences.captionBackgroundColor,
            preferences.captionTextColor,
            preferences.preferences.getFloat("captionTextSize", 16f),
            preferences.preferences.getBoolean("showOnlyTranslation", false),
        )
    )
}
