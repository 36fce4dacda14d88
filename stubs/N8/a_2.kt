// Stands in for kotlinx-serialization-json's element descriptor lambdas (kinds 10-14: primitive, null, literal, object, array).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package N8

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Picks a JSON element descriptor by kind; every other kind gets the array's.
 */
class a_2(private val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (kind) {
        10 -> JsonPrimitive.serializer().descriptor
        11 -> JsonNull.serializer().descriptor
        12 -> JsonLiteralSerializer.descriptor
        13 -> JsonObject.serializer().descriptor
        else -> JsonArray.serializer().descriptor
    }
}
