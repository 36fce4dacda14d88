/*
 * Wraps a string's UTF-8 bytes in a ByteString and caches the string in utf8.
 */
package app.support

import I8.ByteString

fun String.encodeUtf8(): ByteString {
    val byteString = ByteString(this.toByteArray())
    byteString.utf8 = this
    return byteString
}
