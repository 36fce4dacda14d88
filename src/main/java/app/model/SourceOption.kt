/*
 * A source option keyed by id, shown under its name.
 */
package app.model

data class SourceOption(val id: String, val name: String) : UiState {
    override val title get() = name
}
