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
        a_2.a(RuntimeException(), owner)
        assertFalse(a_2.b(owner))
        a_2.b = true
        try {
            a_2.a(RuntimeException(), owner)
        } finally {
            a_2.b = false
        }
        assertTrue(a_2.b(owner))
        assertEquals(listOf("CrashShield"), ShadowLog.getLogsForTag("CrashReport").map { it.msg })
    }
}
