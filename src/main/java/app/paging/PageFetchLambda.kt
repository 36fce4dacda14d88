package app.paging

import C.I_2
import kotlinx.coroutines.CoroutineScope
import model.PageState

class PageFetchLambda(private val state: PageState, private val loader: I_2) {

    suspend operator fun invoke(scope: CoroutineScope) {

        val items = state.items
        val index = state.index

        // Skips empty lists and indices at or past the end before calling loader.b.
        if (items.isNotEmpty() && index < items.size) {
            loader.b(index)
        }
    }
}
