package languages

import model.Translation

/** What the downloaded-languages screen sends to its view model. */
sealed interface LanguagesEvent

/** A language was tapped: one not on the phone is downloaded, one on the phone (its deletion confirmed) is deleted. */
data class LanguageItemClicked(val language: Translation?) : LanguagesEvent

data object LanguagesBackClicked : LanguagesEvent
