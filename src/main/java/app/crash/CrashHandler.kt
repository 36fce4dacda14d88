/*
 * Wraps an existing uncaught-exception handler: on a crash it may record and save a report, then
 * always forwards the crash to the wrapped handler when one is set.
 */
package app.crash

import app.report.ReportType
import app.ui.CrashFrameFilter
import app.ui.CrashReportBuilder
import app.ui.CrashReporter

class CrashHandler(val defaultHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        var cause: Throwable? = e
        var te: Throwable? = null

        // Walks the cause chain and reports the crash once any frame matches.
        while (cause != null && cause !== te) {
            if (cause.stackTrace.any { CrashFrameFilter.isReportable(it) }) {
                CrashReporter.record(e)
                CrashReportBuilder.build(e, ReportType.CrashReport).save()
                break
            }
            // Keeping the previous link ends the walk if a cause is its own cause.
            te = cause
            cause = cause.cause
        }
        defaultHandler?.uncaughtException(t, e)
    }

    companion object {
        var instance: CrashHandler? = null
    }
}
