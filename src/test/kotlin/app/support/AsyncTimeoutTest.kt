package app.support

import I8.e_2
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class AsyncTimeoutTest {
    @Test
    fun returnsDueNodeWaitsForLaterOneAndIdlesOut() {
        val head = e_2()
        val due = e_2().apply { g = System.nanoTime() - 1 }
        val later = e_2().apply { g = System.nanoTime() + 200_000_000 }
        e_2.l = head
        e_2.j = 10
        e_2.k = 10_000_000
        e_2.lock.lock()
        try {
            head.f = due
            due.f = later
            assertSame(due, awaitTimeout())
            assertSame(later, head.f)
            assertNull(awaitTimeout()) // waits for the later deadline
            assertSame(later, awaitTimeout())
            assertSame(head, awaitTimeout()) // empty queue for the idle time
        } finally {
            e_2.lock.unlock()
        }
    }
}
