/*
 * Bounds and content checks on byte arrays.
 */
package app.support

internal fun rangeEquals(
    segmentPos: Int,
    bytesPos: Int,
    byteCount: Int,
    segment: ByteArray,
    bytes: ByteArray,
): Boolean {
    for (i in 0 until byteCount) {
        if (segment[i + segmentPos] != bytes[i + bytesPos]) {
            return false
        }
    }
    return true
}

internal fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // The expression offset or byteCount is negative when either value is, and comparing size -
    // offset avoids overflow in offset + byteCount. Example: size 10, offset 4 and byteCount 7
    // throws, because 6 < 7.
    if ((offset or byteCount) < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}
