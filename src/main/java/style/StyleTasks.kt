package style

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores the edited style in the caption preferences. */
class SaveStyleTask(private val viewModel: StyleViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: StyleViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Reads the style when the task runs, so edits made before it starts are saved.
     */
    fun run() {
        val style = viewModel.style.value
        val preferences = viewModel.preferences
        // Colours go through the preferences' properties, while size and translated-only go to raw
        // keys below.
        preferences.captionBackgroundColor = style.backgroundColor
        preferences.captionTextColor = style.textColor
        // Both raw keys go in one editor with a single apply, under the names StyleViewModel reads
        // at start.
        preferences.preferences.edit().putFloat("captionTextSize", style.fontSize)
            .putBoolean("showOnlyTranslation", style.isTranslatedOnly).apply()
    }
}

/**
 * Back needs no saving; it only calls the navigator's initialize.
 */
class StyleBackTask(private val viewModel: StyleViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: StyleViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() = viewModel.navigator.initialize()
}
