/*
 * Moves a pager forward, or passes a label to its loader. Forward bumps the index in
 * owner._pageState by one, or calls owner.finish() instead when the index is already the last
 * item. Backward hands the pager_pull_label string to owner.loader.d.
 */
package app.paging

import com.live.caption.live.subtitle.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ToggleLambda(
    private val isNext: Boolean,
    private val owner: Pager
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (isNext) {
            val currentState = owner._pageState.value
            if (currentState.index == currentState.items.size - 1) {
                owner.finish()
                return
            }
            owner._pageState.update { it.copy(index = it.index + 1) }
        } else {
            val pullLabel = owner.context.getString(R.string.pager_pull_label)
            owner.loader.d(pullLabel)
        }
    }
}
