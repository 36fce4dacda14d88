// Stands in for media3 Format (sample MIME type, PCM encoding, channel count); hands on to nothing: media3 is not served here.
package J1

class Format(@JvmField val m: String?, @JvmField val C: Int, @JvmField val A: Int)
