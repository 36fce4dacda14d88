package app.captions.manager

import android.content.Context
import app.captions.CaptionPreferences

/** The app-wide caption manager the Koin module holds as its Logger single. */
class CaptionManager(val context: Context, val preferences: CaptionPreferences)
