package app.translation

import android.content.Context
import app.captions.CaptionPreferences

/** What the app's root reads at start: the stored UI language and the device's locales. */
class LanguagePickerViewModel(val captionPreferences: CaptionPreferences, val context: Context)
