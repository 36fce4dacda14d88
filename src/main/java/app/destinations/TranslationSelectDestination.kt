package app.destinations

import kotlinx.serialization.Serializable

/** The translation-language screen (ScreenRoute.translationSelectRoute). */
@Serializable
object TranslationSelectDestination
