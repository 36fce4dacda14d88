/*
 * Downloads the action's language model and reports the result back through a kind-0
 * AngleDragMapper.
 */
package app.translation

suspend fun FeatureModelLoader(viewModel: TranslationViewModel, action: TranslationAction) {
    val translation = (action as DownloadTranslation).translation
    val callback = AngleDragMapper(0, viewModel, action)
    viewModel.repository.downloadModel(translation, callback)
}
