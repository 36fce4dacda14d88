package app.support

import settings.SettingsEvent

/** Where the settings screen sends its events. */
typealias Callback = (SettingsEvent) -> Unit
