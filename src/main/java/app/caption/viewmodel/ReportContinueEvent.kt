/*
 * Sends the ContinueEvent object to the view model's repository through sendEvent; nothing is
 * logged.
 */
package app.caption.viewmodel

import app.caption.event.ContinueEvent
import app.support.sendEvent

class ReportContinueEvent(private val viewModel: SessionViewModel) {

    suspend fun run() {
        val repository = viewModel.repository
        sendEvent(repository, ContinueEvent)
    }
}
