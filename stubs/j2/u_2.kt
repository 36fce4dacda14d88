// Stands in for media3's FLAC stream metadata (sample rate, total samples); holds them.
package j2

class u_2(@JvmField val e: Int, @JvmField val j: Long)
