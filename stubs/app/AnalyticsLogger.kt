// Stand-in for the analytics service (not rebuilt): each event goes to the Android log under "AnalyticsLogger".
package app

import android.util.Log

open class AnalyticsLogger {
    fun logEvent(event: String, properties: Map<String, Any?>) {
        Log.i("AnalyticsLogger", "$event $properties")
    }
}
