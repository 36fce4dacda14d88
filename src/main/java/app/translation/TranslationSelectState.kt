/*
 * Holds the translation list and the selected entry, which stay empty and null until loaded.
 */
package app.translation

import model.Translation

data class TranslationSelectState(
    val translationList: List<Translation> = emptyList(),
    val selectedTranslation: Translation? = null
)
