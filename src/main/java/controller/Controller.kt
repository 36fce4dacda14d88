package controller

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce

/** Holds the picker's value stream; observers get each value after [observe]'s debounce. */
class Controller(val scope: CoroutineScope) {
    val values = MutableSharedFlow<Any>(replay = 1)

    @OptIn(kotlinx.coroutines.FlowPreview::class)
    suspend fun observe(debounce: Long, onValue: (Any) -> Unit) {
        values.debounce(debounce).collect { onValue(it) }
    }

    fun release() {
        values.resetReplayCache()
    }
}
