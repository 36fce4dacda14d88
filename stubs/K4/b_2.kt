// Stands in for the install-referrer service stub's static part (its descriptor); holds it.
package K4

object b_2 {
    @JvmField
    val b = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService"
}
