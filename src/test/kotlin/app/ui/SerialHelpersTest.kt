/*
 * Checks a set of kotlinx.serialization helpers. requireJsonEncoder and requireJsonDecoder accept
 * Json's own encoder and decoder and throw IllegalStateException for any other.
 * ScopeUtils.ensureCancellable makes a serializer nullable and returns an already nullable one
 * unchanged. The descriptor builders reject blank or empty names and a CLASS kind passed to
 * buildSerialDescriptor, and unwrap finds a contextual descriptor's class even under nullable.
 * Visibility errors are suppressed so the test can reach members that are not otherwise visible
 * from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.modules.EmptySerializersModule
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SerialHelpersTest {
    @Test
    fun jsonCodecChecksAcceptOnlyJson() {
        val module = EmptySerializersModule()
        // A minimal encoder and decoder that are not Json ones; AbstractDecoder needs only
        // decodeElementIndex, which returns 0 here.
        val encoder = object : AbstractEncoder() { override val serializersModule = module }
        val decoder = object : AbstractDecoder() {
            override val serializersModule = module
            override fun decodeElementIndex(descriptor: SerialDescriptor) = 0
        }
        val checked = object : KSerializer<Int> {
            override val descriptor = Int.serializer().descriptor
            override fun serialize(encoder: Encoder, value: Int) {
                // The check comes before any write, so a non-Json encoder fails before encoding
                // anything.
                encoder.requireJsonEncoder()
                encoder.encodeInt(value)
            }
            // The value is read back as a JsonElement, which only a Json decoder can supply.
            override fun deserialize(decoder: Decoder) = decoder.requireJsonDecoder().decodeJsonElement().jsonPrimitive.int
        }
        // Through Json both checks pass, and 7 round-trips as the text 7.
        assertEquals("7", Json.encodeToString(checked, 7))
        assertEquals(7, Json.decodeFromString(checked, "7"))
        assertThrows(IllegalStateException::class.java) { checked.serialize(encoder, 1) }
        assertThrows(IllegalStateException::class.java) { checked.deserialize(decoder) }
    }

    @Test
    fun ensureCancellableWrapsOnlyNonNullable() {
        @Suppress("UNCHECKED_CAST")
        val nullable = String.serializer().nullable as KSerializer<String>
        // An already nullable serializer comes back as the same instance, not wrapped a second
        // time.
        assertSame(nullable, ScopeUtils.ensureCancellable(nullable))
        assertTrue(ScopeUtils.ensureCancellable(String.serializer()).descriptor.isNullable)
    }

    @Test
    fun descriptorBuildersCheckNameAndKind() {
        val built = buildClassSerialDescriptor("Point") {
            element<Int>("x")
            element<Int>("y")
        }
        assertEquals(StructureKind.CLASS, built.kind)
        // The elements keep declaration order, so there are two and index 1 is y.
        assertEquals(listOf(2, "y"), listOf(built.elementsCount, built.getElementName(1)))
        assertEquals(1, buildSerialDescriptor("L", StructureKind.LIST) { element<Int>("e") }.elementsCount)
        assertEquals(0, createSerialDescriptor("P", PrimitiveKind.INT).elementsCount)
        // A blank name fails the check even for the class builder.
        assertThrows(IllegalArgumentException::class.java) { buildClassSerialDescriptor(" ") {} }
        // buildSerialDescriptor refuses the CLASS kind, which has its own builder.
        assertThrows(IllegalArgumentException::class.java) { buildSerialDescriptor("C", StructureKind.CLASS) {} }
        // An empty name fails even though LIST is an accepted kind.
        assertThrows(IllegalArgumentException::class.java) { createSerialDescriptor("", StructureKind.LIST) }
    }

    @Test
    fun unwrapFindsContextualClassThroughNullable() {
        val contextual = ContextualSerializer(UUID::class).descriptor.nullable
        // The nullable wrapper is looked through to reach UUID; a descriptor that is not
        // contextual gives null.
        assertEquals(UUID::class, contextual.unwrap())
        assertNull(Int.serializer().descriptor.unwrap())
    }
}
