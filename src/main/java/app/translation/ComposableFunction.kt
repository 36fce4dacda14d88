package app.translation

import app.model.UiState
import kotlinx.serialization.Serializable

/** A UI language: its display name and BCP-47 tag. */
@Serializable
data class ComposableFunction(val name: String, val languageTag: String) : UiState {
    override val title get() = name
}
