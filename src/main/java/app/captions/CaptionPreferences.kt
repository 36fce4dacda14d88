package app.captions

import android.content.Context
import android.content.SharedPreferences

/** The caption settings, stored in the app's shared preferences. */
class CaptionPreferences(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("caption_preferences", Context.MODE_PRIVATE)
}
