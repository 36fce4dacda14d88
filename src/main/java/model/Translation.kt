package model

import kotlinx.serialization.Serializable

/** A language captions can be translated into, and whether its model is on the phone or on its way. */
@Serializable
data class Translation(
    val langName: String,
    val langCode: String,
    val isDownloaded: Boolean = false,
    val isDownloading: Boolean = false
)
