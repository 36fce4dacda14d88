/*
 * Tasks behind the languages screen. Downloading hands the model fetch to the repository and
 * records its outcome; deleting removes the model folder off the main thread and marks the item
 * absent; back re-initialises the navigator.
 */
package languages

import app.ui.TranslatorFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Downloads the clicked language's model; the item shows on the phone if it worked. */
class DownloadLanguageTask(private val viewModel: LanguagesViewModel, private val event: LanguageItemClicked) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: LanguagesViewModel, event: LanguageItemClicked, continuation: Continuation<*>?) : this(viewModel, event)

    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run() {
        // The event must carry a language here, because a null one throws.
        val language = event.language!!
        // The callback's ok flag goes straight to setDownloaded, so a failed download shows as not
        // on the phone and stops showing progress.
        viewModel.repository.downloadModel(language) { ok -> viewModel.setDownloaded(language.langCode, ok) }
    }
}

/** Deletes the clicked language's model (the screen has had its deletion confirmed). */
class ConfirmDeleteTask(private val viewModel: LanguagesViewModel, private val event: LanguageItemClicked) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: LanguagesViewModel, event: LanguageItemClicked, continuation: Continuation<*>?) : this(viewModel, event)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // A null language does nothing.
        val language = event.language ?: return
        // File deletion blocks, so it runs on the IO dispatcher.
        withContext(Dispatchers.IO) { TranslatorFactory.modelDir(language.langCode).deleteRecursively() }
        viewModel.setDownloaded(language.langCode, false)
    }
}

class LanguagesBackTask(private val viewModel: LanguagesViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: LanguagesViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() = viewModel.navigator.initialize()
}
