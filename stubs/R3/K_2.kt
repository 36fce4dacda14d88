// Stands in for the analytics SDK's settings (auto-logging switch); hands on to nothing: the SDK is not rebuilt.
package R3

object K_2 {
    /** Auto-logging of app events, on by default as in the SDK. */
    @JvmStatic
    fun c(): Boolean = true
}
