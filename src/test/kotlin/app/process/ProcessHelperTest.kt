/*
 * Gives the shadowed ActivityManager two processes, one under the app's uid and process name and
 * one under another uid. It checks that getAppProcesses keeps only the first, and that
 * getCurrentProcess falls back to an entry for this process.
 */
package app.process

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProcessHelperTest {
    @Test
    fun keepsOwnUidProcessesAndFallsBackToCurrent() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val uid = context.applicationInfo.uid
        // The uid is set after construction because this constructor does not take one.
        fun process(name: String, pid: Int, uid: Int) = RunningAppProcessInfo(name, pid, null).also { it.uid = uid }
        shadowOf(context.getSystemService(ActivityManager::class.java))
            .setProcesses(listOf(process(context.applicationInfo.processName, 11, uid), process("other", 12, uid + 1)))
        val processes = ProcessHelper.getAppProcesses(context)
        assertEquals(listOf(11), processes.map { it.pid })
        assertTrue(processes[0].isCurrentProcess)
        val current = ProcessHelper.getCurrentProcess(context)
        assertEquals(Process.myPid(), current.pid)
        // The fallback built from Process.myPid() leaves the current-process flag unset, unlike
        // the listed entry that bears the app's process name.
        assertFalse(current.isCurrentProcess)
    }
}
