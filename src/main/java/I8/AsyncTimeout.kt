package I8

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * A node of the timeout watchdog's queue, ordered by deadline after the head sentinel [head].
 * The queue is read and changed only while [lock] is held; [condition] is signalled when it changes.
 */
open class AsyncTimeout {
    /** The next node in the queue. */
    var next: AsyncTimeout? = null

    /** The deadline, in [System.nanoTime] units. */
    var timeoutAt: Long = 0L

    companion object {
        @JvmField val lock = ReentrantLock()
        @JvmField val condition: Condition = lock.newCondition()

        /** The head sentinel; null until the watchdog starts. */
        @JvmField var head: AsyncTimeout? = null

        /** How long the watchdog idles on an empty queue before it exits, in ms and in ns. */
        @JvmField var idleTimeoutMillis: Long = TimeUnit.SECONDS.toMillis(60)
        @JvmField var idleTimeoutNanos: Long = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis)
    }
}
