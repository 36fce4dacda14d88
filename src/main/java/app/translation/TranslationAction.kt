package app.translation

import model.Translation

/** What the translation-language screen sends to its view model. */
sealed interface TranslationAction

/** A language was tapped: picked when its model is on the phone, else its model is downloaded. */
data class DownloadTranslation(val translation: Translation) : TranslationAction

/** The screen is done: back through the navigator. */
object TranslationBack : TranslationAction
