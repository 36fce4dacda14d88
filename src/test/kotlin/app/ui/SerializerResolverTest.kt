/*
 * Checks resolveSerializer on an empty module for a plain serializable class, a generic list,
 * nullable types at outer and inner level, and an interface. The interface comes back as a
 * PolymorphicSerializer. The other results are compared by descriptor, so a structurally equal
 * serializer passes even when it is a different instance.
 */
package app.ui

import app.captions.Caption
import app.di.SerializersModuleBuilder
import app.model.UiState
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.modules.EmptySerializersModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.reflect.typeOf

class SerializerResolverTest {
    /**
     * The module is empty, so every serializer must come from the type itself and not from
     * registered entries.
     */
    private val module: SerializersModuleBuilder = EmptySerializersModule()

    @Test fun resolvesClassesGenericsNullablesAndInterfaces() {
        assertEquals(Caption.serializer().descriptor, resolveSerializer(module, typeOf<Caption>(), false)!!.descriptor)
        assertEquals(ListSerializer(Int.serializer()).descriptor, resolveSerializer(module, typeOf<List<Int>>(), false)!!.descriptor)
        assertEquals(String.serializer().nullable.descriptor, resolveSerializer(module, typeOf<String?>(), false)!!.descriptor)
        // Nullability must be kept at both levels: on the inner Caption and on the outer List.
        assertEquals(ListSerializer(Caption.serializer().nullable).nullable.descriptor,
            resolveSerializer(module, typeOf<List<Caption?>?>(), false)!!.descriptor)
        assertTrue(resolveSerializer(module, typeOf<UiState>(), false) is PolymorphicSerializer<*>)
    }
}
