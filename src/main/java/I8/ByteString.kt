package I8

/** An immutable byte string; [utf8] caches its UTF-8 text once known. */
class ByteString(val data: ByteArray) {
    var utf8: String? = null
}
