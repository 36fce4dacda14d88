// Stands in for media3's Util (constrainValue, getPcmFrameSize); hands on to kotlin's coerceIn and android.media.AudioFormat's encodings.
package M1

import android.media.AudioFormat

object y_2 {
    @JvmStatic
    fun j(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

    /** Bytes per PCM frame of the encoding and channel count. */
    @JvmStatic
    fun y(pcmEncoding: Int, channelCount: Int): Int = channelCount * when (pcmEncoding) {
        AudioFormat.ENCODING_PCM_8BIT -> 1
        AudioFormat.ENCODING_PCM_16BIT -> 2
        AudioFormat.ENCODING_PCM_24BIT_PACKED -> 3
        AudioFormat.ENCODING_PCM_32BIT, AudioFormat.ENCODING_PCM_FLOAT -> 4
        else -> throw IllegalArgumentException()
    }
}
