package q3

import androidx.work.Clock
import androidx.work.RunnableScheduler
import androidx.work.impl.Scheduler

/**
 * Holds the work that waits for its start time: [a] schedules it when due, [b] posts the waits, and
 * [d] keeps the pending runnable of each work spec id.
 */
class a_2(val a: Scheduler, val b: RunnableScheduler, val c: Clock) {
    val d: MutableMap<String, Runnable> = HashMap()
}
