package app.captions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/** Collects [flow] into [event] while [owner] is at least started. */
class CollectWhenStartedJob(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    private val event: (Any?) -> Unit,
) {
    suspend fun run() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { event(it) }
        }
    }
}
