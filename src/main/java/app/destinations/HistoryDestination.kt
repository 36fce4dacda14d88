package app.destinations

import kotlinx.serialization.Serializable

/** The history of captioning sessions. */
@Serializable
object HistoryDestination
