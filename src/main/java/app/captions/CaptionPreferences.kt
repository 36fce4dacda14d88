package app.captions

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import app.translation.ComposableFunction
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import model.Translation

/** The caption settings, stored in the app's shared preferences. */
class CaptionPreferences(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("caption_preferences", Context.MODE_PRIVATE)
    val prefs get() = preferences

    /** The speech model picked (key "captionItem", JSON of the nullable Caption). */
    val captionItem: Caption?
        get() = preferences.getString("captionItem", null)?.let { Json.decodeFromString(Caption.serializer().nullable, it) }

    /** The language captions are translated into (key "translationItem", JSON). */
    var translationItem: Translation?
        get() = preferences.getString("translationItem", null)?.let { Json.decodeFromString(Translation.serializer().nullable, it) }
        set(value) = preferences.edit().putString("translationItem", Json.encodeToString(Translation.serializer().nullable, value)).apply()

    var captionBackgroundColor: Int
        get() = preferences.getInt("captionBackgroundColor", Color.BLACK)
        set(value) = preferences.edit().putInt("captionBackgroundColor", value).apply()

    var captionTextColor: Int
        get() = preferences.getInt("captionTextColor", Color.WHITE)
        set(value) = preferences.edit().putInt("captionTextColor", value).apply()

    /** Seconds of captioning used so far, counted against the free usage. */
    var secondsUsed: Long
        get() = preferences.getLong("secondsUsed", 0L)
        set(value) = preferences.edit().putLong("secondsUsed", value).apply()

    /** The UI language picked (JSON of the nullable item), null to follow the device. */
    var uiTranslationItem: ComposableFunction?
        get() = preferences.getString("uiTranslationItem", null)?.let { Json.decodeFromString(ComposableFunction.serializer().nullable, it) }
        set(value) = preferences.edit().putString("uiTranslationItem", Json.encodeToString(ComposableFunction.serializer().nullable, value)).apply()
}
