/*
 * Logs service_started with no parameters through the view model's logger, then sends a
 * ServiceStartedEvent carrying the current Instant as ISO-8601 text to the repository.
 */
package app.caption.viewmodel

import app.caption.event.ServiceStartedEvent
import app.support.sendEvent
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ServiceStartedLogger(private val viewModel: SessionViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SessionViewModel, continuation: Continuation<*>?) : this(viewModel)

    /**
     * The scope is ignored, so an instance can be passed directly wherever a suspend
     * CoroutineScope block is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val logger = viewModel.logger
        logger.logEvent("service_started", emptyMap())

        val repository = viewModel.repository
        val entity = ServiceStartedEvent(Instant.now().toString())

        sendEvent(repository, entity)
    }
}
