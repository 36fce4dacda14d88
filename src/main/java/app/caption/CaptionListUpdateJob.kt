/*
 * Rebuilds the caption state from the repository in a compare-and-set retry loop, then suspends
 * while passing running WorkManager work to a WorkInfoCollector.
 */
package app.caption

import androidx.work.WorkInfo
import androidx.work.WorkQuery
import app.dispatch.WorkInfoCollector

/** Reloads the caption list and the selected caption, then observes running work */
internal class CaptionListUpdateJob(private val outer: CaptionViewModel) {

    suspend fun run() {
        val uiState = outer.state
        var currentState: CaptionSelectState
        var updatedState: CaptionSelectState
        // If state changes while loading, compareAndSet fails and both loads rerun, so a
        // concurrent update is never overwritten with stale data.
        do {
            currentState = uiState.value
            val modelList = outer.repositoryProvider.loadCaptionList()
            val selectedItem = outer.repositoryProvider.loadSelectedCaption()
            updatedState = CaptionSelectState(
                captionList = modelList,
                selectedCaption = selectedItem
            )
        } while (!uiState.compareAndSet(currentState, updatedState))

        outer.workManager.getWorkInfosFlow(
            WorkQuery.Builder.fromStates(listOf(WorkInfo.State.RUNNING)).build()
        )
            .collect(WorkInfoCollector(1, outer))
    }
}
