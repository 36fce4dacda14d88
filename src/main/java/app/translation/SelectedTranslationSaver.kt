/*
 * Persists whatever selection selectionState currently holds, including null.
 */
package app.translation

suspend fun SelectedTranslationSaver(viewModel: TranslationViewModel) {
    val newSelection = viewModel.selectionState.value.selectedTranslation
    viewModel.repository.saveSelectedTranslation(newSelection)
}
