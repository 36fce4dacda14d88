package app.destinations

import kotlinx.serialization.Serializable

/** The main (home) screen. */
@Serializable
object MainDestination
