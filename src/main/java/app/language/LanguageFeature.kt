package app.language

import app.translation.ComposableFunction

/** The app's UI language, as the user picked it. */
interface LanguageFeature {
    fun currentLanguage(): ComposableFunction?
}
