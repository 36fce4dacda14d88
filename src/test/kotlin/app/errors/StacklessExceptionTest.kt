/*
 * Checks that StacklessException subclasses and the shared SharedStacklessException instance carry
 * empty stack traces, and that throwing the shared instance yields that very object.
 */
package app.errors

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class StacklessExceptionTest {
    @Test
    fun capturesNoStackTrace() {
        val own = object : StacklessException() {}
        assertEquals(0, own.stackTrace.size)
        assertSame(SharedStacklessException.instance, runCatching { throw SharedStacklessException.instance }.exceptionOrNull())
        assertEquals(0, SharedStacklessException.instance.stackTrace.size)
    }
}
