/*
 * Wraps three translation-screen actions as suspend functions of a CoroutineScope, so each can be
 * passed to a coroutine builder. Invoking a task ignores the scope and calls a helper with the
 * view model, and for downloads with the triggering event as well. Each secondary constructor
 * drops its continuation and builds the same task.
 */
package translation

import app.translation.FeatureModelLoader
import app.translation.InitialFeatureLoader
import app.translation.SelectedTranslationSaver
import app.translation.TranslationAction
import app.translation.TranslationViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Downloads the picked language's model (FeatureModelLoader). */
class TranslationDownloadTask(private val viewModel: TranslationViewModel, private val event: TranslationAction) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: TranslationViewModel, event: TranslationAction, continuation: Continuation<*>?) : this(viewModel, event)

    /**
     * The event is passed on as it was given, so FeatureModelLoader receives the action that
     * started the download.
     */
    override suspend fun invoke(scope: CoroutineScope) = FeatureModelLoader(viewModel, event)
}

/** Stores the selected language (SelectedTranslationSaver). */
class TranslationSaveTask(private val viewModel: TranslationViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: TranslationViewModel, continuation: Continuation<*>?) : this(viewModel)

    /**
     * No language is passed here; SelectedTranslationSaver gets only the view model.
     */
    override suspend fun invoke(scope: CoroutineScope) = SelectedTranslationSaver(viewModel)
}

/** Back to the main screen (InitialFeatureLoader). */
class TranslationBackTask(private val viewModel: TranslationViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: TranslationViewModel, continuation: Continuation<*>?) : this(viewModel)

    /**
     * Back runs through InitialFeatureLoader with the view model.
     */
    override suspend fun invoke(scope: CoroutineScope) = InitialFeatureLoader(viewModel)
}
