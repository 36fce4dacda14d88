/*
 * Removes and returns the first queued node once its timeoutAt has passed, and otherwise waits on
 * the shared condition. A null result tells the caller to check again, and head itself means the
 * queue stayed empty for the whole idle timeout.
 */
package app.support

import java.util.concurrent.TimeUnit

@Throws(InterruptedException::class)
fun awaitTimeout(): I8.AsyncTimeout? {
    val next = (I8.AsyncTimeout.head!!).next
    if (next == null) {
        val startNanos = System.nanoTime()
        I8.AsyncTimeout.condition.await(I8.AsyncTimeout.idleTimeoutMillis, TimeUnit.MILLISECONDS)
        return if ((I8.AsyncTimeout.head!!).next == null && System.nanoTime() - startNanos >= I8.AsyncTimeout.idleTimeoutNanos) {
            I8.AsyncTimeout.head
        } else {
            null // A node was enqueued or the idle timeout has not elapsed yet.
        }
    }
    val startNanos = System.nanoTime()
    val waitNanos = next.timeoutAt - startNanos
    if (waitNanos > 0) {
        I8.AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
        return null
    }
    (I8.AsyncTimeout.head!!).next = next.next
    next.next = null
    return next
}
