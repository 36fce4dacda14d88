/*
 * Logs premium_trial_over with no parameters, then sends a ScreenEvent built from home_padrao to
 * the view model's repository.
 */
package app.caption.viewmodel

import app.caption.event.ScreenEvent
import app.support.sendEvent

class PremiumTrialExpiry(private val viewModel: SessionViewModel) {

    suspend fun run() {
        val logger = viewModel.logger
        logger.logEvent("premium_trial_over", emptyMap())

        val repository = viewModel.repository
        val entity = ScreenEvent("home_padrao")

        sendEvent(repository, entity)
    }
}
