/*
 * Handles a bound service's connect and disconnect callbacks in one of three ways, chosen by mode
 * at construction. Modes 0 and 1 look up the binder's local interface under the install referrer
 * service descriptor and use a wrapper when no local implementation exists. They then pass the
 * result to their target and report through their owner or target's log. The no-argument
 * constructor sets up mode 2, where onServiceConnected queues the binder and takeBinder hands it
 * to a single waiting caller.
 */
package app.referrer

import K4.a_2
import K4.IGetInstallReferrerService
import Q3.InstallReferrerClientImpl
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import com.google.android.gms.internal.measurement.A_2
import com.google.android.gms.internal.measurement.B_2
import com.google.android.gms.internal.measurement.C_2
import j5.f0_2
import j5.n0_2
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicBoolean

class ReferrerServiceConnection : ServiceConnection {
    // 0: install referrer client, 1: measurement install referrer reporter, 2: blocking binder queue
    val mode: Int
    /**
     * Both references are untyped and their meaning depends on mode. Each branch casts them to the
     * type it expects, so a mode paired with the wrong objects fails with ClassCastException on
     * the first callback.
     */
    val owner: Any?
    val target: Any?

    constructor(mode: Int, target: Any?, owner: Any?) {
        this.mode = mode
        this.target = target
        this.owner = owner
    }

    /**
     * In this setup owner is the one-shot consumed flag and target is the queue that
     * onServiceConnected fills. takeBinder needs exactly these types.
     */
    constructor() {
        mode = 2
        owner = AtomicBoolean(false)
        target = LinkedBlockingDeque<IBinder>()
    }

    private fun ignoreComponent(component: ComponentName?) {}

    @Throws(InterruptedException::class)
    fun takeBinder(): IBinder {
        // The first call sets the flag and blocks until a connected binder has been queued; a
        // later call throws.
        if (!(owner as AtomicBoolean).compareAndSet(false, true)) throw IllegalStateException("Binder already consumed")
        // take() waits with no timeout, so a caller stays blocked until a non-null binder is
        // connected or the thread is interrupted.
        return (target as LinkedBlockingDeque<*>).take() as IBinder
    }

    override fun onServiceConnected(component: ComponentName?, binder: IBinder?) {
        when (mode) {
            0 -> {
                Log.isLoggable("InstallReferrerClient", 2)
                val client = target as InstallReferrerClientImpl
                K4.b_2.b
                val service: IGetInstallReferrerService?
                if (binder == null) {
                    service = null
                } else {
                    // queryLocalInterface returns an implementation only when the service runs in
                    // the same process. Otherwise the raw binder is kept on the wrapper created
                    // below.
                    val local = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService")
                    if (local is IGetInstallReferrerService) {
                        service = local
                    } else {
                        val proxy = a_2()
                        service = proxy
                        proxy.b = binder
                    }
                }
                // The client is updated before the listener is told, so the listener can use the
                // client as soon as it is called.
                client.c = service
                client.a = 2
                (owner as j0.InstallReferrerStateListener).onInstallReferrerSetupFinished(0)
            }
            1 -> {
                val reporter = target as f0_2
                if (binder != null) {
                    try {
                        B_2.b
                        val local = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService")
                        val service: C_2? = if (local is C_2) {
                            local
                        } else {
                            A_2(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService", 1)
                        }
                        if (service == null) {
                            val log = reporter.u.C
                            n0_2.k(log)
                            log.D.b("Install Referrer Service implementation was not found")
                        } else {
                            val host = reporter.u
                            val log = host.C
                            n0_2.k(log)
                            log.I.b("Install Referrer Service connected")
                            val scheduler = host.D
                            n0_2.k(scheduler)
                            scheduler.L(s5.b_2(this, service, this))
                        }
                    } catch (e: RuntimeException) {
                        val log = reporter.u.C
                        n0_2.k(log)
                        log.D.c(e, "Exception occurred while calling Install Referrer API")
                    }
                } else {
                    val log = reporter.u.C
                    n0_2.k(log)
                    log.D.b("Install Referrer connection returned with null binder")
                }
            }
            else -> {
                // A null binder is not queued, so a caller waiting in takeBinder keeps waiting. An
                // interrupt during put drops the binder silently.
                if (binder != null) {
                    try { (target as LinkedBlockingDeque<IBinder>).put(binder) } catch (e: InterruptedException) {}
                }
            }
        }
    }

    /**
     * Mode 2 ignores disconnects, so a binder already queued stays there and can still be taken.
     */
    override fun onServiceDisconnected(component: ComponentName?) {
        when (mode) {
            0 -> {
                Log.isLoggable("InstallReferrerClient", 5)
                val client = target as InstallReferrerClientImpl
                client.c = null
                client.a = 0
            }
            1 -> {
                val log = (target as f0_2).u.C
                n0_2.k(log)
                log.I.b("Install Referrer Service disconnected")
            }
            else -> {}
        }
    }
}
