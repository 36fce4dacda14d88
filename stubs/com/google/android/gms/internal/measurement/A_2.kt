// Stands in for the measurement copy of the install-referrer service proxy; hands on to the remote android.os.IBinder.
package com.google.android.gms.internal.measurement

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel

class A_2(private val binder: IBinder, private val descriptor: String, private val code: Int) : C_2 {
    override fun a(request: Bundle): Bundle? {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken(descriptor)
            data.writeBundle(request)
            binder.transact(code, data, reply, 0)
            reply.readException()
            return reply.readBundle(javaClass.classLoader)
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}
