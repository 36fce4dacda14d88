/*
 * Records an analytics event naming the chosen caption's language, then saves the view model
 * state's current selection through the repository.
 */
package app.caption

internal class CaptionLanguageChangedJob(private val outer: CaptionViewModel, private val evt: CaptionEvent) {

    suspend fun run() {
        // Unchecked cast: any event other than SelectCaptionAction throws ClassCastException.
        val action = evt as SelectCaptionAction
        val captionItem = action.caption
        val langCode = captionItem?.langCode
        val langName = captionItem?.langName
        outer.analyticsLogger.logEvent(
            event = "caption_language_changed",
            properties = mapOf(
                "langCode" to langCode,
                "langName" to langName
            )
        )
        // Saves the selection from state, not the action's caption.
        val selectedCaptionValue = outer.state.value.selectedCaption
        outer.repositoryProvider.saveSelectedCaption(selectedCaptionValue)
    }
}
