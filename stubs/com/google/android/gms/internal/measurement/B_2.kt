// Stands in for the measurement copy of the install-referrer service stub's static part (its descriptor); holds it.
package com.google.android.gms.internal.measurement

object B_2 {
    @JvmField
    val b = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService"
}
