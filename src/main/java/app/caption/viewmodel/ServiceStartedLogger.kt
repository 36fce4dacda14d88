package app.caption.viewmodel

import app.caption.event.ServiceStartedEvent
import app.support.sendEvent
import java.time.Instant

class ServiceStartedLogger(private val viewModel: SessionViewModel) {

    suspend fun run() {
        val logger = viewModel.logger
        logger.logEvent("service_started", emptyMap())

        val repository = viewModel.repository
        // Stamped with the send time, not the session's stored start time.
        val entity = ServiceStartedEvent(Instant.now().toString())

        sendEvent(repository, entity)
    }
}
