package app.destinations

import kotlinx.serialization.Serializable

/** The caption-language (speech model) screen (ScreenRoute.captionSelectRoute). */
@Serializable
object CaptionSelectDestination
