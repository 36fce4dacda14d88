// Stands in for media3's Util (constrainValue, getPcmFrameSize); hands on to kotlin's coerceIn.
package M1

object y_2 {
    @JvmStatic
    fun j(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)
}
