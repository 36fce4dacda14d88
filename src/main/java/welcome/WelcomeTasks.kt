/*
 * Wraps each welcome button in a suspend function object that takes a scope. Next sends the
 * permissions destination through the view model's navigator, and skip resets that navigator. The
 * two-argument constructors ignore their continuation.
 */
package welcome

import app.destinations.PermissionsDestination
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class WelcomeNextTask(private val viewModel: WelcomeViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: WelcomeViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() = viewModel.navigator.send(PermissionsDestination)
}

class WelcomeSkipTask(private val viewModel: WelcomeViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: WelcomeViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() = viewModel.navigator.initialize()
}
