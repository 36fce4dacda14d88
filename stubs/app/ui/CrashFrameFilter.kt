// Stands in for the analytics SDK's frame test (is a frame the SDK's own); hands on to nothing: the SDK is not rebuilt.
package app.ui

object CrashFrameFilter {
    /** The packages of the SDK parts that report through the crash shield. */
    private val packages = listOf("d4.", "f4.", "k4.", "p4.")

    @JvmStatic
    fun isReportable(frame: StackTraceElement): Boolean = packages.any { frame.className.startsWith(it) }
}
