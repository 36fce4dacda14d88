/*
 * Choice-form screen state; every field has a default, so ChoiceUiState() is empty, idle and
 * unsubmittable.
 */
package app.model

data class ChoiceUiState(
    val title: String = "",
    val description: String = "",
    val subtitle: String = "",
    val footer: String = "",
    val modeOption: ModeOption? = null,
    val labelOption: LabelOption? = null,
    val isBusy: Boolean = false,
    val canSubmit: Boolean = false,
)
