package app.translation

suspend fun InitialFeatureLoader(viewModel: TranslationViewModel) {
    val loader = viewModel.featureLoader
    // Only delegates; the work happens inside initialize.
    loader.initialize()
}
