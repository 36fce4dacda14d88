package app.caption.viewmodel

import app.destinations.TranslationSelectDestination
import app.support.sendEvent

class ReportDefaultEventTwo(private val viewModel: SessionViewModel) {

    /**
     * Emits TranslationSelectDestination only: the translation control opens the translation
     * languages.
     */
    suspend fun run() {
        val repository = viewModel.repository
        sendEvent(repository, TranslationSelectDestination)
    }
}
