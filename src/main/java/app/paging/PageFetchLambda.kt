package app.paging

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import model.PageState

class PageFetchLambda(private val state: PageState, private val pagerState: PagerState) {

    suspend operator fun invoke(scope: CoroutineScope) {

        val items = state.items
        val index = state.index

        // Skips empty lists and indices at or past the end before calling pagerState.animateScrollToPage.
        if (items.isNotEmpty() && index < items.size) {
            pagerState.animateScrollToPage(index)
        }
    }
}
