// Stands in for the analytics SDK's model prediction; hands on to nothing: no model is downloaded, so there is no prediction.
package f4

object NativeBridge {
    @JvmStatic
    fun query(task: Int, denses: Array<FloatArray>, texts: Array<String>): Array<String>? = null
}
