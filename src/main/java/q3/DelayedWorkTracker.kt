package q3

import androidx.work.Clock
import androidx.work.RunnableScheduler
import androidx.work.impl.Scheduler

/**
 * Holds the work that waits for its start time: [immediateScheduler] schedules it when due,
 * [runnableScheduler] posts the waits, and [runnables] keeps the pending runnable of each work spec id.
 */
class DelayedWorkTracker(val immediateScheduler: Scheduler, val runnableScheduler: RunnableScheduler, val clock: Clock) {
    val runnables: MutableMap<String, Runnable> = HashMap()
}
