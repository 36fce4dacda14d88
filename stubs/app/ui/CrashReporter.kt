// Stands in for the analytics SDK's exception analyzer; hands on to the Android log (the SDK's upload is not rebuilt).
package app.ui

import android.util.Log

object CrashReporter {
    @JvmStatic
    fun record(e: Throwable) {
        Log.w("CrashReporter", "crash recorded", e)
    }
}
