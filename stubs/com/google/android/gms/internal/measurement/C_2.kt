// Stands in for the measurement copy of the install-referrer service interface (get referrer); hands on to whoever implements it.
package com.google.android.gms.internal.measurement

import android.os.Bundle

interface C_2 {
    fun a(request: Bundle): Bundle?
}
