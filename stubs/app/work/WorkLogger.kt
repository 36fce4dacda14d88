// stands in for WorkManager's Logger with tag-less d/w (hands on to androidx.work.Logger)
package app.work

import androidx.work.Logger

object WorkLogger {
    private val TAG = Logger.tagWithPrefix("WorkLogger")

    fun tagWithPrefix(tag: String): String = Logger.tagWithPrefix(tag)

    fun d(message: String) = Logger.get().debug(TAG, message)

    fun w(message: String) = Logger.get().warning(TAG, message)
}
