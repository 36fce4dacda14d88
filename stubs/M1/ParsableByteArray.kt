// Stands in for media3's ParsableByteArray (set position, read unsigned int); reads a big-endian byte array.
package M1

class ParsableByteArray(private val data: ByteArray) {
    private var position = 0

    fun setPosition(position: Int) {
        this.position = position
    }

    fun readUnsignedIntToInt(): Int {
        var value = 0
        repeat(4) { value = (value shl 8) or (data[position++].toInt() and 0xFF) }
        check(value >= 0) { "Top bit not zero: $value" }
        return value
    }
}
