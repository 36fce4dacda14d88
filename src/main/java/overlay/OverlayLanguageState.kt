package overlay

import model.Translation

/** The languages the overlay can translate into and the one picked. */
data class OverlayLanguageState(val languages: List<Translation> = emptyList(), val selectedLanguage: Translation? = null)
