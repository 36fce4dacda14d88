// Stands in for the JSON encoders' value encoder context (add, close); hands on to android.util.JsonWriter.
package T5

import android.util.JsonWriter
import java.io.Writer

class JsonValueObjectEncoderContext(
    writer: Writer,
    private val objectEncoders: Map<Class<*>, (Any, JsonValueObjectEncoderContext) -> Unit>,
    private val valueEncoders: Map<Class<*>, (Any, JsonValueObjectEncoderContext) -> Unit>,
    private val fallback: ((Any, JsonValueObjectEncoderContext) -> Unit)?,
    private val ignoreNullValues: Boolean,
) {
    @JvmField
    val jsonWriter = JsonWriter(writer)

    /** Writes a value: JSON kinds as they are, other types through their registered encoder. */
    fun add(value: Any?): JsonValueObjectEncoderContext = apply {
        // Unlike the library, an object encoder's output is not wrapped in its own
        // beginObject/endObject here.
        when (value) {
            null -> jsonWriter.nullValue()
            is String -> jsonWriter.value(value)
            is Boolean -> jsonWriter.value(value)
            is Number -> jsonWriter.value(value)
            is y4.BatchedLogRequest -> add(mapOf("logRequest" to value.logRequests))
            is Map<*, *> -> {
                jsonWriter.beginObject()
                // Keys that are not Strings go through toString here, while the library throws
                // EncodingException for them.
                value.forEach { (k, v) -> if (v != null || !ignoreNullValues) add(v.also { jsonWriter.name(k.toString()) }) }
                jsonWriter.endObject()
            }
            is Iterable<*> -> {
                jsonWriter.beginArray()
                value.forEach { add(it) }
                jsonWriter.endArray()
            }
            else -> (objectEncoders[value.javaClass] ?: valueEncoders[value.javaClass] ?: fallback)
                ?.invoke(value, this)
                ?: throw R5.EncodingException("Couldn't find encoder for type " + value.javaClass.canonicalName)
        }
    }

    fun close() {
        jsonWriter.flush()
    }
}
