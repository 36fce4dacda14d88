package app.translation

suspend fun SelectedTranslationSaver(viewModel: TranslationViewModel) {
    val newSelection = viewModel.selectionState.value.selectedTranslation
    val repository = viewModel.backgroundDispatcher
    // A null selection is passed through unchanged.
    repository.saveSelectedTranslation(newSelection)
}
