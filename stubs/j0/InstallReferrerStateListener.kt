// Stands in for the install-referrer state listener (setup finished with a response code); hands on to whoever implements it.
package j0

interface InstallReferrerStateListener {
    fun onInstallReferrerSetupFinished(responseCode: Int)
}
