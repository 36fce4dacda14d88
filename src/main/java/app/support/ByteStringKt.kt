package app.support

import I8.i

fun String.encodeUtf8(): i {
    val byteString = i(this.toByteArray())
    byteString.w = this
    return byteString
}
