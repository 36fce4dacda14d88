package app.dispatch

import androidx.work.WorkInfo
import app.caption.CaptionViewModel
import app.models.CaptionRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Observes the running work list; kind 1 reloads the caption view model's models, so a finished download shows. */
class WorkInfoCollector(private val kind: Int, private val owner: Any) : FlowCollector<List<WorkInfo>> {
    override suspend fun emit(value: List<WorkInfo>) {
        if (kind == 1) {
            val viewModel = owner as CaptionViewModel
            val captions = (viewModel.repositoryProvider as CaptionRepository).loadCaptionList()
            viewModel.state.update { it.copy(captionList = captions) }
        }
    }
}
