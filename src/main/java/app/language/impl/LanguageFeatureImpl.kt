package app.language.impl

import app.captions.CaptionPreferences
import app.language.LanguageFeature

/** The UI language the user picked, from the preferences. */
class LanguageFeatureImpl(private val preferences: CaptionPreferences) : LanguageFeature {
    override fun currentLanguage() = preferences.uiTranslationItem
}
