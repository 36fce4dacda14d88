/*
 * Holds the caption-language screen's state in one state flow and runs each step as a job object
 * handed this view model. Creation starts a list refresh. A pick updates the state at once, then
 * runs the language-changed and zip-download jobs. Closing runs the captions-initialization job.
 */
package app.caption

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import app.AnalyticsLogger
import app.models.CaptionRepository
import app.navigation.Navigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The caption-language screen: the speech models, the pick, its download. */
class CaptionViewModel(
    val analyticsLogger: AnalyticsLogger,
    val repositoryProvider: CaptionRepository,
    val workManager: WorkManager,
    val navigator: Navigator,
) : ViewModel() {
    val state = MutableStateFlow(CaptionSelectState())

    init {
        viewModelScope.launch { CaptionListUpdateJob(this@CaptionViewModel).run() }
    }

    fun onAction(event: CaptionEvent) {
        when (event) {
            is SelectCaptionAction -> {
                state.update { it.copy(selectedCaption = event.caption) }
                viewModelScope.launch {
                    // Both jobs run in order inside one coroutine, so the download job starts only
                    // after the language-changed job returns.
                    CaptionLanguageChangedJob(this@CaptionViewModel, event).run()
                    EnqueueZipDownloadJob(this@CaptionViewModel, event).run()
                }
            }
            CloseCaptionAction -> viewModelScope.launch { InitializeCaptionsJob(this@CaptionViewModel).run() }
        }
    }
}
