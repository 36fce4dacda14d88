/*
 * Exercises ReferrerServiceConnection in three forms. With mode 0 it hands a connected service to
 * an install-referrer client and notifies the listener. With mode 1 it logs each step and
 * schedules one call on the service. With no arguments it queues connected binders for takeBinder.
 */
package app.referrer

import android.os.Binder
import android.os.Bundle
import android.os.IInterface
import android.os.Looper
import com.google.android.gms.internal.measurement.B_2
import com.google.android.gms.internal.measurement.C_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ReferrerServiceConnectionTest {
    @Test
    fun clientModeTakesProxyOrLocalServiceAndResets() {
        val client = Q3.InstallReferrerClientImpl()
        val codes = mutableListOf<Int>()
        val connection = ReferrerServiceConnection(0, client, object : j0.InstallReferrerStateListener { override fun onInstallReferrerSetupFinished(responseCode: Int) { codes += responseCode } })
        val binder = Binder()
        // A plain Binder has no local interface attached, so the client gets a proxy wrapping it.
        // A Binder that attaches itself under the descriptor is used as is, as in the usual
        // asInterface pattern.
        connection.onServiceConnected(null, binder)
        assertSame(binder, (client.c as K4.a_2).b)
        assertEquals(2, client.a)
        val local = object : Binder(), IInterface, K4.IGetInstallReferrerService { override fun asBinder() = this }.also { it.attachInterface(it, K4.b_2.b) }
        connection.onServiceConnected(null, local)
        assertSame(local, client.c)
        // The listener gets response code 0 once for each connection.
        assertEquals(listOf(0, 0), codes)
        connection.onServiceDisconnected(null)
        assertNull(client.c)
        assertEquals(0, client.a)
    }

    @Test
    fun reporterModeLogsAndSchedulesTheReferrerCall() {
        val connection = ReferrerServiceConnection(1, j5.f0_2(j5.n0_2()), null)
        // A null binder is only logged, and the word binder ends that log line.
        connection.onServiceConnected(null, null)
        var asked = 0
        val service = object : Binder(), IInterface, C_2 {
            override fun asBinder() = this
            override fun a(request: Bundle): Bundle? = null.also { asked++ }
        }.also { it.attachInterface(it, B_2.b) }
        connection.onServiceConnected(null, service)
        // The call on the service is posted to the main looper, so it runs only once the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle()
        connection.onServiceDisconnected(null)
        assertEquals(1, asked)
        assertEquals(
            listOf("binder", "connected", "disconnected"),
            ShadowLog.getLogsForTag("FA").map { it.msg.substringAfterLast(' ') },
        )
    }

    @Test
    fun queueModeHandsOnConnectedBinders() {
        val connection = ReferrerServiceConnection()
        val binder = Binder()
        connection.onServiceConnected(null, null)
        connection.onServiceConnected(null, binder)
        connection.onServiceConnected(null, Binder())
        assertSame(binder, connection.takeBinder())
        // The first non-null binder is returned once. The later Binder is not handed out, and a
        // second take throws.
        assertEquals("Binder already consumed", assertThrows(IllegalStateException::class.java) { connection.takeBinder() }.message)
    }
}
