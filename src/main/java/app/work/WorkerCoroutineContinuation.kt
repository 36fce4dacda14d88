package app.work

import androidx.work.CoroutineWorker

internal class WorkerCoroutineContinuation(private val state: JobFuture, private val worker: CoroutineWorker) {
    private var stateHolder: JobFuture? = null

    // Foreground info is not implemented, so this always throws before the future is completed.
    fun run(result: Any) {
        // stateHolder is set before the throw, so run never returns normally.
        stateHolder = state
        throw IllegalStateException("Not implemented")
    }
}
