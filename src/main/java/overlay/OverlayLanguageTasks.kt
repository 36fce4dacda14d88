/*
 * Wraps two overlay-language actions as suspend functions of a CoroutineScope, so either can be
 * handed to a coroutine builder. Invoking one ignores the scope and calls its run, which reaches
 * the view model's repository or navigator.
 */
package overlay

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores the picked language as the translation language. */
class OverlayLanguageSaveTask(private val viewModel: OverlayLanguageViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is ignored, so this builds the same task as the primary constructor.
     */
    constructor(viewModel: OverlayLanguageViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * The state is read when the task runs, not when it is built, so the saved value is whatever
     * is selected at that moment, possibly null.
     */
    suspend fun run() = viewModel.repository.saveSelectedTranslation(viewModel.state.value.selectedLanguage)
}

class OverlayLanguageBackTask(private val viewModel: OverlayLanguageViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: OverlayLanguageViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() = viewModel.navigator.initialize()
}
