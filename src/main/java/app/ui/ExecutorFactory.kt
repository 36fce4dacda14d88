/*
 * Builds the worker pool with one thread fewer than the processor count, kept between 2 and 4, so
 * 8 cores give 4 threads and 2 cores give 2.
 */
package app.ui

import app.work.WorkerThreadFactory
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal fun createFixedThreadPool(useWmPrefix: Boolean): ExecutorService {
    val availableProcessors = Runtime.getRuntime().availableProcessors()
    val coreToMax = (availableProcessors - 1).coerceIn(2, 4)
    val workerFactory = WorkerThreadFactory(useWmPrefix = useWmPrefix)
    return Executors.newFixedThreadPool(coreToMax, workerFactory)
}
