package uitranslation

import app.translation.ComposableFunction

/** The UI languages offered and the one in use (null: the device's). */
data class UiTranslationSelectState(
    val languages: List<ComposableFunction> = emptyList(),
    val selected: ComposableFunction? = null
)
