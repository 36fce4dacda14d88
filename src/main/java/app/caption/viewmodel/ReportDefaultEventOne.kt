package app.caption.viewmodel

import app.caption.event.DefaultEvent
import app.support.sendEvent

class ReportDefaultEventOne(private val viewModel: SessionViewModel) {

    /**
     * Emits DefaultEvent only: the caption control opens the caption languages.
     */
    suspend fun run() {
        val repository = viewModel.repository
        sendEvent(repository, DefaultEvent)
    }
}
