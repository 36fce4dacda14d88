/*
 * Checks that DirectExecutor.INSTANCE runs a task on the calling thread, lets a task's exception
 * propagate out of execute, and prints as DirectExecutor.
 */
package app.work

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class DirectExecutorTest {
    @Test
    fun runsInlineAndPassesExceptionsOn() {
        var thread: Thread? = null
        DirectExecutor.INSTANCE.execute { thread = Thread.currentThread() }
        assertSame(Thread.currentThread(), thread)
        assertThrows(IllegalStateException::class.java) { DirectExecutor.INSTANCE.execute { error("boom") } }
        assertEquals("DirectExecutor", DirectExecutor.INSTANCE.toString())
    }
}
