/*
 * Drives ServiceImpl's onTransact directly with hand-built Parcels, checking which codes it
 * handles and what it replies. call writes the interface token and an optional payload, rewinds
 * the parcel and returns whether the code was handled together with the reply size. Code 8
 * delivers an AuthInfo to onSignInResponse once the main looper runs. Code 4 replies with four
 * bytes, code 5 is not handled, code 6 with a bad payload throws BadParcelableException, and a
 * wrong token throws SecurityException.
 */
package d5

import R4.ServiceImpl
import android.os.BadParcelableException
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import l5.AuthInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceStubTest {
    @Test
    fun transactReadsAndRepliesToCallbackCodesOnly() {
        var response: AuthInfo? = null
        val stub = object : ServiceImpl() {
            override fun onSignInResponse(signedIn: AuthInfo?) { response = signedIn }
        }.apply { handler = Handler(Looper.getMainLooper()) }
        fun call(code: Int, token: String = stub.interfaceDescriptor!!, write: Parcel.() -> Unit = {}): Pair<Boolean, Int> {
            // setDataPosition(0) rewinds the parcel so onTransact reads from the token onward.
            val data = Parcel.obtain().apply { writeInterfaceToken(token); write(); setDataPosition(0) }
            val reply = Parcel.obtain()
            val handled = stub.onTransact(code, data, reply, 0)
            return handled to reply.dataSize()
        }
        val handled = call(8) { writeInt(1); AuthInfo(7).writeToParcel(this, 0) }
        assertEquals(true, handled.first)
        assertTrue(handled.second > 0)
        // Idling the looper runs the posted callback that sets response.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(7, response!!.code)
        assertEquals(true to 4, call(4) { writeInt(0) })
        assertFalse(call(5).first)
        assertThrows(BadParcelableException::class.java) { call(6) { writeInt(0); writeInt(9) } }
        // Uses a handled code with a mismatched token, so the token check alone causes the throw.
        assertThrows(SecurityException::class.java) { call(3, "other") }
    }
}
