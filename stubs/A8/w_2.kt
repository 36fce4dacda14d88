// Stands in for kotlinx-serialization-json's quoted-string printer (hands on to its internal printQuoted).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A8

import kotlinx.serialization.json.internal.printQuoted

object w_2 {
    @JvmStatic
    fun a(value: String, builder: StringBuilder) = builder.printQuoted(value)
}
