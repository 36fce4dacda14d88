// Stands in for the analytics SDK's crash report (build, save); hands on to the Android log (the SDK's upload is not rebuilt).
package app.ui

import android.util.Log
import app.report.ReportType

class CrashReportBuilder(val throwable: Throwable, val type: ReportType) {
    fun save() {
        Log.e("CrashReport", type.name, throwable)
    }

    companion object {
        @JvmStatic
        fun build(throwable: Throwable, type: ReportType) = CrashReportBuilder(throwable, type)
    }
}
