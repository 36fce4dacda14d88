package app.destinations

import kotlinx.serialization.Serializable

/** The UI-language screen (ScreenRoute.uiTranslationSelectRoute). */
@Serializable
object UiTranslationSelectDestination
