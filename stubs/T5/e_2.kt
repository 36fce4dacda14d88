// Stands in for the JSON encoders' value encoder context (add, close); hands on to android.util.JsonWriter.
package T5

import android.util.JsonWriter
import java.io.Writer

class e_2(
    writer: Writer,
    private val objectEncoders: Map<Class<*>, (Any, e_2) -> Unit>,
    private val valueEncoders: Map<Class<*>, (Any, e_2) -> Unit>,
    private val fallback: ((Any, e_2) -> Unit)?,
    private val ignoreNullValues: Boolean,
) {
    @JvmField
    val b = JsonWriter(writer)

    /** Writes a value: JSON kinds as they are, other types through their registered encoder. */
    fun h(value: Any?): e_2 = apply {
        when (value) {
            null -> b.nullValue()
            is String -> b.value(value)
            is Boolean -> b.value(value)
            is Number -> b.value(value)
            is y4.m_2 -> h(mapOf("logRequest" to value.a))
            is Map<*, *> -> {
                b.beginObject()
                value.forEach { (k, v) -> if (v != null || !ignoreNullValues) h(v.also { b.name(k.toString()) }) }
                b.endObject()
            }
            is Iterable<*> -> {
                b.beginArray()
                value.forEach { h(it) }
                b.endArray()
            }
            else -> (objectEncoders[value.javaClass] ?: valueEncoders[value.javaClass] ?: fallback)
                ?.invoke(value, this)
                ?: throw R5.b_2("Couldn't find encoder for type " + value.javaClass.canonicalName)
        }
    }

    fun j() {
        b.flush()
    }
}
