// Stands in for Play services' TaskExecutors.MAIN_THREAD (hands on to the main looper's Handler).
package m5

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object TaskExecutors {
    @JvmField
    val MAIN_THREAD: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}
