package app.language

import android.content.Context
import app.captions.CaptionPreferences
import app.models.CaptionRepository

/** What the UI-language jobs read: the stored pick, the app's context and the context that restarts the app. */
interface Store {
    val preferences: CaptionPreferences
    val contextHolder: CaptionRepository
    val activity: Context
}
