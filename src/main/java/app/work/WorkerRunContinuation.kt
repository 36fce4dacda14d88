/*
 * Runs the worker's doWork and completes its future with the result or with any thrown error.
 */
package app.work

import androidx.work.CoroutineWorker

internal class WorkerRunContinuation(private val worker: CoroutineWorker) {
    suspend fun run() {
        val future = worker.future
        try {
            future.set(worker.doWork())
        } catch (th: Throwable) {
            future.setException(th)
        }
    }
}
