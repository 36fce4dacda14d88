// Stands in for the install-referrer client (its state and bound service); holds them.
package Q3

class InstallReferrerClientImpl {
    @JvmField
    var a = 0

    @JvmField
    var c: K4.IGetInstallReferrerService? = null
}
