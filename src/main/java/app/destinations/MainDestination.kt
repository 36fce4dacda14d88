package app.destinations

import app.navigation.AppDestination
import kotlinx.serialization.Serializable

/** The main (home) screen. */
@Serializable
object MainDestination : AppDestination
