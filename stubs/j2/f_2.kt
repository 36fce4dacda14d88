// Stands in for media3's binary-search seek timestamp converter; hands on to whoever implements it.
package j2

interface f_2 {
    fun d(timeUs: Long): Long
}
