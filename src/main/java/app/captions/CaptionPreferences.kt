package app.captions

import android.content.Context
import android.content.SharedPreferences
import app.translation.ComposableFunction
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/** The caption settings, stored in the app's shared preferences. */
class CaptionPreferences(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("caption_preferences", Context.MODE_PRIVATE)

    // The caption colours as ARGB: white text on a black background until one is picked.
    var captionBackgroundColor: Int
        get() = preferences.getInt("captionBackgroundColor", 0xFF000000.toInt())
        set(value) = preferences.edit().putInt("captionBackgroundColor", value).apply()
    var captionTextColor: Int
        get() = preferences.getInt("captionTextColor", 0xFFFFFFFF.toInt())
        set(value) = preferences.edit().putInt("captionTextColor", value).apply()

    /** The UI language picked (JSON of the nullable item), null to follow the device. */
    var uiTranslationItem: ComposableFunction?
        get() = preferences.getString("uiTranslationItem", null)?.let { Json.decodeFromString(ComposableFunction.serializer().nullable, it) }
        set(value) = preferences.edit().putString("uiTranslationItem", Json.encodeToString(ComposableFunction.serializer().nullable, value)).apply()
}
