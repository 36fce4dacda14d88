package uitranslation

import app.translation.ComposableFunction

/** What the UI-language screen sends to its view model. */
sealed interface UiTranslationEvent

/** A language was tapped: it is applied and the app restarts in it. */
data class SelectUiTranslation(val language: ComposableFunction) : UiTranslationEvent

/** Back without a change. */
object CloseUiTranslation : UiTranslationEvent
