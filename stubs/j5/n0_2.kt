// Stands in for the measurement host (its log and its worker); hands on to android.util.Log and android.os.Handler.
package j5

import android.os.Handler
import android.os.Looper

class n0_2 {
    @JvmField
    val C = Log()

    @JvmField
    val D = Worker()

    class Channel(private val priority: Int) {
        fun b(message: String) {
            android.util.Log.println(priority, "FA", message)
        }

        fun c(error: Throwable, message: String) {
            android.util.Log.println(priority, "FA", "$message: $error")
        }
    }

    class Log {
        /** Errors. */
        @JvmField
        val D = Channel(android.util.Log.ERROR)

        /** Verbose notes. */
        @JvmField
        val I = Channel(android.util.Log.VERBOSE)
    }

    class Worker {
        private val handler = Handler(Looper.getMainLooper())

        fun L(task: Runnable) {
            handler.post(task)
        }
    }

    companion object {
        /** Checks that a part of the host is there. */
        @JvmStatic
        fun k(part: Any?) {
            checkNotNull(part) { "Component not created" }
        }
    }
}
