// Stands in for the analytics SDK's settings holder (application settings); hands on to nothing: the SDK is not rebuilt.
package R3

object CrashShieldState {
    /** The settings the SDK would hold for this app: none until some caller sets them. */
    @JvmStatic
    var settingsString: String? = null
}
