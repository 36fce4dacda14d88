/*
 * A mode option with tag, value and detail, titled by name.
 */
package app.model

data class ModeOption(val name: String, val tag: String, val value: Int, val detail: String) : UiState {
    override val title get() = name
}
