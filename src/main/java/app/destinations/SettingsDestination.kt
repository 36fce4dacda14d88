package app.destinations

import kotlinx.serialization.Serializable

/** The settings screen (ScreenRoute.settingsRoute). */
@Serializable
object SettingsDestination
