/*
 * Handles Continue on the intro screen: a suspend task whose invoke ignores its scope and
 * re-initialises the view model's navigator.
 */
package intro

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class IntroContinueTask(private val viewModel: IntroViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: IntroViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() = viewModel.navigator.initialize()
}
