// Stands in for the JSON encoders' builder (object encoders, value encoders, fallback, null handling); holds them.
package T5

class JsonDataEncoderBuilder(
    @JvmField val u: Map<Class<*>, (Any, JsonValueObjectEncoderContext) -> Unit>,
    @JvmField val v: Map<Class<*>, (Any, JsonValueObjectEncoderContext) -> Unit>,
    @JvmField val w: ((Any, JsonValueObjectEncoderContext) -> Unit)?,
    @JvmField val x: Boolean,
)
