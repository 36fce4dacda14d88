/*
 * Lists the languages TranslatorFactory offers and stores the picked language as nullable JSON in
 * the caption preferences. The list and the save run on Dispatchers.IO, while the read runs on the
 * caller's thread. The overlay view model calls getTranslationList and getSelectedTranslation when
 * it starts, and its save task calls saveSelectedTranslation.
 */
package repository

import app.captions.CaptionPreferences
import app.ui.TranslatorFactory
import b5.DownloadRequest
import java.util.Locale
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import m5.d_2
import m5.e_2
import model.Translation
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import w6.DownloadConditions
import x6.Conditions
import z6.TranslatorOptions

/** The translation languages with their model state, and the one picked (key "translationItem"). */
class TranslationRepository : KoinComponent {
    val store: CaptionPreferences by inject()

    suspend fun getTranslationList(): List<Translation> = withContext(Dispatchers.IO) {
        // Names are English display names of each code, and isDownloaded is true only when the
        // model path exists as a directory; isDownloading keeps its false default.
        TranslatorFactory.languages.map { code ->
            Translation(Locale(code).getDisplayLanguage(Locale.ENGLISH), code, TranslatorFactory.modelDir(code).isDirectory)
        }
    }

    /**
     * A missing key gives null without parsing, and a stored JSON null also decodes to null.
     */
    fun getSelectedTranslation(): Translation? =
        store.preferences.getString("translationItem", null)?.let { Json.decodeFromString(Translation.serializer().nullable, it) }

    suspend fun saveSelectedTranslation(translation: Translation?) = withContext(Dispatchers.IO) {
        // Saving null writes the JSON text null rather than removing the key; apply() commits the
        // edit in the background.
        store.preferences.edit().putString("translationItem", Json.encodeToString(Translation.serializer().nullable, translation)).apply()
    }

    /** Downloads the model (from English, as the models pair with it) and tells [callback] whether it worked. */
    fun downloadModel(translation: Translation, callback: (Boolean) -> Any?) {
        // The source language is always "en", whatever the caption language.
        val translator = TranslatorFactory.create(TranslatorOptions("en", translation.langCode))
        // Success runs the callback on the thread that delivers it, through an inline executor;
        // failure reports false, so the caller gets a boolean for either outcome.
        translator.modelManager.download(Conditions, DownloadRequest(translator, DownloadConditions()))
            .addOnSuccessListener(Executor(Runnable::run), object : e_2 { override fun h(input: Any?) { callback(true) } })
            .addOnFailureListener(object : d_2 { override fun n(t: Exception) { callback(false) } })
    }
}
