/*
 * Runs DispatchLambda with each kind on a sample input and pins its result: integer steps, a
 * random value, byte-to-hex text, serializer lookups, a sealed JSON-element descriptor and a JSON
 * map-entry string.
 */
package app.di

import app.captions.Caption
import app.model.UiState
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DispatchLambdaTest {
    private fun run(kind: Int, p: Any?) = DispatchLambda(kind)(p)

    @OptIn(InternalSerializationApi::class)
    @Test fun eachKindDoesItsStep() {
        assertEquals(listOf(2, -2, -2, 2), listOf(run(1, 10), run(2, -10), run(5, 10), run(6, -10)))
        assertEquals(Int.MIN_VALUE / 4, run(5, Int.MIN_VALUE))
        // Repeated twenty times because the value is random and only its lower bound is checked.
        repeat(20) { assertTrue((run(7, null) as Int) >= 65536) }
        // Each byte becomes two lowercase, zero-padded hex digits: -1 gives ff and 10 gives 0a.
        assertEquals(listOf("ff", "0a"), listOf(run(11, (-1).toByte()), run(11, 10.toByte())))
        assertEquals(Caption.serializer().descriptor, (run(12, Caption::class) as KSerializer<*>).descriptor)
        // UiState gets a PolymorphicSerializer and Thread gets null; kind 13 gives the nullable
        // form of the same lookup.
        assertTrue(run(12, UiState::class) is PolymorphicSerializer<*>)
        assertNull(run(12, Thread::class))
        assertTrue((run(13, Caption::class) as KSerializer<*>).descriptor.isNullable)
        assertNull(run(13, Thread::class))
        val descriptor = buildSerialDescriptor("e", PolymorphicKind.SEALED) { run(19, this) }
        assertEquals(listOf("JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray"), List(5) { descriptor.getElementName(it) })
        assertEquals("kotlinx.serialization.json.JsonNull", descriptor.getElementDescriptor(1).serialName)
        // The key is quoted with its inner quote escaped, followed by a colon and the value.
        assertEquals("\"a\\\"b\":1", run(20, mapOf("a\"b" to JsonPrimitive(1)).entries.first()))
    }
}
