package app.work

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.impl.utils.futures.SettableFuture

internal class WorkerCoroutineContinuation(private val state: SettableFuture<ForegroundInfo>, private val worker: CoroutineWorker) {
    private var stateHolder: SettableFuture<ForegroundInfo>? = null

    // Foreground info is not implemented, so this always throws before the future is completed.
    fun run(result: Any) {
        // stateHolder is set before the throw, so run never returns normally.
        stateHolder = state
        throw IllegalStateException("Not implemented")
    }
}
