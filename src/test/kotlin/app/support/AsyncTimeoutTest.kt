/*
 * Walks awaitTimeout through a queue behind a head node. A node already due is unlinked and
 * returned. A later node first yields null after its deadline passes, then itself. An empty queue
 * returns head after the idle time.
 */
package app.support

import I8.AsyncTimeout
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class AsyncTimeoutTest {
    @Test
    fun returnsDueNodeWaitsForLaterOneAndIdlesOut() {
        val head = AsyncTimeout()
        val due = AsyncTimeout().apply { timeoutAt = System.nanoTime() - 1 }
        val later = AsyncTimeout().apply { timeoutAt = System.nanoTime() + 200_000_000 }
        AsyncTimeout.head = head
        // A 10 ms idle time keeps the final wait short.
        AsyncTimeout.idleTimeoutMillis = 10
        AsyncTimeout.idleTimeoutNanos = 10_000_000
        AsyncTimeout.lock.lock()
        try {
            head.next = due
            due.next = later
            assertSame(due, awaitTimeout())
            assertSame(later, head.next)
            assertNull(awaitTimeout()) // waits for the later deadline
            assertSame(later, awaitTimeout())
            assertSame(head, awaitTimeout()) // empty queue for the idle time
        } finally {
            AsyncTimeout.lock.unlock()
        }
    }
}
