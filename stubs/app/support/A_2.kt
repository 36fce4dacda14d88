// Stands in for the data-transport runtime's debug logging (argument, tag, format); hands on to android.util.Log.
package app.support

import android.util.Log

object A_2 {
    @JvmStatic
    fun a(arg: Any?, tag: String, format: String) {
        val logTag = "TRuntime.$tag"
        if (Log.isLoggable(logTag, Log.DEBUG)) Log.d(logTag, String.format(format, arg))
    }
}
