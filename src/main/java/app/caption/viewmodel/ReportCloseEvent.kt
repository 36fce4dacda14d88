/*
 * Sends the CloseEvent object to the view model's repository through sendEvent; nothing is logged.
 */
package app.caption.viewmodel

import app.caption.event.CloseEvent
import app.support.sendEvent

class ReportCloseEvent(private val viewModel: SessionViewModel) {

    suspend fun run() {
        val repository = viewModel.repository
        sendEvent(repository, CloseEvent)
    }
}
