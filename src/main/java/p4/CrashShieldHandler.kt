/*
 * While b is true, handleThrowable adds each context to set a, which holds its objects weakly so
 * entries vanish once collected. When K_2.c() returns true it also records the throwable and saves
 * a CrashShield report. isObjectCrashing tests membership in a.
 */
package p4

import R3.K_2
import app.ui.CrashReportBuilder
import app.ui.CrashReporter
import java.util.Collections
import java.util.WeakHashMap

object CrashShieldHandler {

    @JvmField
    var b = false
    @JvmField
    val a: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun handleThrowable(throwable: Throwable, context: Any) {
        if (!b) return

        a.add(context)

        if (K_2.c()) {
            CrashReporter.record(throwable)
            CrashReportBuilder
                .build(throwable, app.report.ReportType.CrashShield)
                .save()
        }
    }

    @JvmStatic
    fun isObjectCrashing(obj: Any): Boolean =
        a.contains(obj)

}
