// Stands in for Play services' sign-in client callbacks (their handler and sign-in response); hands on to the subclass that handles the response.
package R4

import android.os.Handler
import d5.ServiceStub
import l5.AuthInfo

abstract class ServiceImpl : ServiceStub() {
    @JvmField
    var handler: Handler? = null

    /** The sign-in callbacks interface these calls carry. */
    override fun getInterfaceDescriptor() = "com.google.android.gms.signin.internal.ISignInCallbacks"

    abstract fun onSignInResponse(response: AuthInfo?)
}
