package languages

import model.Translation

/** The translation languages with their model state, and the one whose model was last deleted. */
data class LanguagesState(val downloadedLanguages: List<Translation> = emptyList(), val deletedLang: Translation? = null)
