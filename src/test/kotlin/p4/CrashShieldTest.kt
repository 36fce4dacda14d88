/*
 * Checks that the crash handler marks an object as crashing, and logs one CrashShield message
 * under the CrashReport tag, only while its static flag b is set.
 */
package p4

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CrashShieldTest {
    @Test
    fun recordsOnlyWhileEnabled() {
        val owner = Any()
        CrashShieldHandler.handleThrowable(RuntimeException(), owner)
        assertFalse(CrashShieldHandler.isObjectCrashing(owner))
        // b is static state shared with other tests, so the finally block resets it even if
        // handling throws.
        CrashShieldHandler.b = true
        try {
            CrashShieldHandler.handleThrowable(RuntimeException(), owner)
        } finally {
            CrashShieldHandler.b = false
        }
        assertTrue(CrashShieldHandler.isObjectCrashing(owner))
        assertEquals(listOf("CrashShield"), ShadowLog.getLogsForTag("CrashReport").map { it.msg })
    }
}
