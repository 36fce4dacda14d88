package app.captions

import app.model.UiState
import kotlinx.serialization.Serializable

/** A speech model: language name and code, the zip it downloads from, and whether it is on disk. */
@Serializable
data class Caption(val langName: String, val langCode: String, val url: String, val exists: Boolean = false) : UiState {
    override val title get() = langName
}
