/*
 * Checks that CrashHandler passes every uncaught exception to the handler it wraps, and logs a
 * CrashReport only when a frame in the exception or its causes matches. The error helper builds a
 * throwable whose single stack frame names the given class.
 */
package app.crash

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CrashHandlerTest {
    private fun error(frameClass: String, cause: Throwable? = null) =
        RuntimeException(frameClass, cause).apply { stackTrace = arrayOf(StackTraceElement(frameClass, "run", null, 1)) }

    @Test
    fun reportsOnceWhenAFrameMatchesAndAlwaysHandsOn() {
        val handed = mutableListOf<Throwable>()
        val handler = CrashHandler { _, e -> handed += e }
        val plain = error("app.Main")
        val sdk = error("app.Main", error("d4.ConfigLoader", error("p4.CrashShieldHandler")))
        handler.uncaughtException(Thread.currentThread(), plain)
        handler.uncaughtException(Thread.currentThread(), sdk)
        assertEquals(listOf(plain, sdk), handed)
        val reports = ShadowLog.getLogsForTag("CrashReport")
        // plain has no matching frame, while sdk matches through its cause chain, so there is one
        // report and it carries sdk itself.
        assertEquals(1, reports.size)
        assertSame(sdk, reports[0].throwable)
    }
}
