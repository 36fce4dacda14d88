package I8

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * A node of the timeout watchdog's queue, ordered by deadline after the head sentinel [l].
 * The queue is read and changed only while [lock] is held; [i] is signalled when it changes.
 */
open class e_2 {
    /** The next node in the queue. */
    var f: e_2? = null

    /** The deadline, in [System.nanoTime] units. */
    var g: Long = 0L

    companion object {
        @JvmField val lock = ReentrantLock()
        @JvmField val i: Condition = lock.newCondition()

        /** The head sentinel; null until the watchdog starts. */
        @JvmField var l: e_2? = null

        /** How long the watchdog idles on an empty queue before it exits, in ms and in ns. */
        @JvmField var j: Long = TimeUnit.SECONDS.toMillis(60)
        @JvmField var k: Long = TimeUnit.MILLISECONDS.toNanos(j)
    }
}
