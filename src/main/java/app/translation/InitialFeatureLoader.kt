package app.translation

suspend fun InitialFeatureLoader(viewModel: TranslationViewModel) {
    // Only delegates; the work happens inside initialize.
    viewModel.navigator.initialize()
}
