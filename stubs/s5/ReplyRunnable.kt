// Stands in for Play services' task that runs a sign-in response on the client's handler (kind 2); hands on to R4.ServiceImpl.
package s5

import R4.ServiceImpl
import l5.AuthInfo

class ReplyRunnable(val kind: Int, private val service: ServiceImpl, private val response: AuthInfo?, val flag: Boolean) : Runnable {
    override fun run() {
        service.onSignInResponse(response)
    }
}
