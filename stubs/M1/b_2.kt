// Stands in for media3's Log (warning); hands on to android.util.Log.
package M1

import android.util.Log

object b_2 {
    @JvmStatic
    fun A(message: String) {
        Log.w("BoxParsers", message)
    }
}
