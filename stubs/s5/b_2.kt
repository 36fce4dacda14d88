// Stands in for the measurement task that asks the connected install-referrer service for the referrer; hands on to the service.
package s5

import android.os.Bundle
import com.google.android.gms.internal.measurement.C_2

class b_2(val connection: Any?, private val service: C_2, val owner: Any?) : Runnable {
    @JvmField
    var result: Bundle? = null

    override fun run() {
        result = service.a(Bundle())
    }
}
