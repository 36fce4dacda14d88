package app.captions

import kotlinx.serialization.Serializable

/** A downloadable speech model: its language, the zip it comes from, and whether it is on the phone. */
@Serializable
data class Caption(
    val langName: String,
    val langCode: String,
    val url: String,
    val exists: Boolean = false,
)
