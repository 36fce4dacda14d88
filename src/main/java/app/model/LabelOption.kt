/*
 * A named, tagged option whose list title is its name.
 */
package app.model

data class LabelOption(val name: String, val tag: String) : UiState {
    override val title get() = name
}
