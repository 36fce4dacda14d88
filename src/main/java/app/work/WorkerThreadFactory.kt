package app.work

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * A [ThreadFactory] that gives each new thread a numbered name.
 *
 * @property useWmPrefix Whether thread names start with `WM.task-` instead of `androidx.work-`.
 */
class WorkerThreadFactory(val useWmPrefix: Boolean): ThreadFactory {
    /**
     * Incremented before each name is built, so numbering starts at 1 and never repeats within one
     * factory.
     */
    val threadCount = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread {
        return Thread(
            runnable,
            if (useWmPrefix) "WM.task-${threadCount.incrementAndGet()}"
            else "androidx.work-${threadCount.incrementAndGet()}"
        )
    }
}
