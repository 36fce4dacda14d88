package app.caption.viewmodel

import app.caption.event.DefaultEvent
import app.support.sendEvent

class ReportDefaultEventTwo(private val viewModel: SessionViewModel) {

    /**
     * Emits DefaultEvent only, the same as ReportDefaultEventOne.
     */
    suspend fun run() {
        val repository = viewModel.repository
        sendEvent(repository, DefaultEvent)
    }
}
