package model

import kotlinx.serialization.Serializable

/** A translation language: name, ML-kit code, and whether its model is downloaded or downloading. */
@Serializable
data class Translation(val langName: String, val langCode: String, val downloaded: Boolean = false, val downloading: Boolean = false)
