// Stands in for the merged lambda that reports a finished download as true (hands on to the callback it wraps).
package L7

class ToggleConsumer(val kind: Int, val callback: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? = callback(true)
}
