/*
 * Fills selectionState with the repository's translation list and saved selection.
 */
package app.translation

suspend fun TranslationSelectLoader(viewModel: TranslationViewModel) {
    val repository = viewModel.repository
    while (true) {
        val currentState = viewModel.selectionState.value
        val translations = repository.getTranslationList()
        val selectedTranslation = repository.getSelectedTranslation()
        val newState = currentState.copy(translationList = translations, selectedTranslation = selectedTranslation)
        // If selectionState changed during the repository calls, compareAndSet fails and both
        // reads repeat, so a concurrent update is not lost.
        if (viewModel.selectionState.compareAndSet(currentState, newState)) break
    }
}
