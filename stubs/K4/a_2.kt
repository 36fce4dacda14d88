// Stands in for the install-referrer service proxy over a remote binder; holds the binder.
package K4

import android.os.IBinder

class a_2 : IGetInstallReferrerService {
    @JvmField
    var b: IBinder? = null
}
