package I8

/** An immutable byte string; [w] caches its UTF-8 text once known. */
class i(val data: ByteArray) {
    var w: String? = null
}
