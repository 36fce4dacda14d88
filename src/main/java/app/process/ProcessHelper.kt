package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

import report.ProcessDetails
import report.ProcessDetailsBuilder

/**
 * Utility class for process.
 */
internal object ProcessHelper {

    /**
     * Returns the list of app processes by uid.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getAppProcesses(context: Context): List<ProcessDetails> {
        // Only processes running under this uid are kept. Other apps' processes and other users'
        // instances are dropped.
        val uid = context.applicationInfo.uid
        // A running process is marked as current only when its name equals this name.
        val currentProcessName = context.applicationInfo.processName

        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // With no ActivityManager, or a null process list, the result is an empty list rather than
        // an error.
        val runningProcesses = manager?.runningAppProcesses ?: emptyList()

        // Null entries are dropped before the uid check reads their fields.
        return runningProcesses.filterNotNull()
            // Filter out processes which don't belong to our app userId.
            .filter { process -> process.uid == uid }
            // Map system process info to our internal data object.
            .map { process ->
                ProcessDetailsBuilder()
                    .setProcessName(process.processName)
                    .setPid(process.pid)
                    .setImportance(process.importance)
                    .setCurrentProcess(process.processName == currentProcessName)
                    .build()
            }
    }

    /**
     * Returns the information of the current process.
     */
    fun getCurrentProcess(context: Context): ProcessDetails {
        val myPid = Process.myPid()
        // From the list of app processes, find the current process.
        return getAppProcesses(context).find { process -> process.pid == myPid } ?: run {
            // Reached when no running entry has this pid, including when the process list is
            // empty.
            val processName = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                // On API level 34 and above, there's an official function to get the process name
                // of the current process.
                Process.myProcessName()
            } else {
                // On API level 33 and below, ask the application for it.
                Application.getProcessName()
            } ?: "" // Return empty process name if not found.

            // Not found among the running processes: build it from what is known here.
            ProcessDetailsBuilder()
                .setProcessName(processName)
                .setPid(myPid)
                .setImportance(0)
                .setCurrentProcess(false)
                .build()
        }
    }
}
