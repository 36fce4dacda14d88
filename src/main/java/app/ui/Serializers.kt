@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package app.ui

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.serializersForParameters
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** The serializer lookups the resolver and the parametrized cache share (kotlinx-serialization's own). */
object Serializers {
    /** The class's own or built-in serializer, or null. */
    fun lookup(clazz: KClass<*>): KSerializer<*>? = clazz.serializerOrNull()

    /** A serializer for each type argument; null when one is missing and failOnMissing is false. */
    fun resolveArguments(module: SerializersModule, types: List<KType>, failOnMissing: Boolean): List<KSerializer<Any?>>? =
        module.serializersForParameters(types, failOnMissing)

    /** The class's serializer for the argument serializers, or null; an array's element class is the first type argument's. */
    fun build(clazz: KClass<Any>, arguments: List<KSerializer<Any?>>, typeArguments: () -> List<KType>): KSerializer<out Any?>? =
        clazz.parametrizedSerializerOrNull(arguments) { typeArguments()[0].classifier }
}

fun nullableSerializer(serializer: KSerializer<out Any?>): KSerializer<Any?> = (serializer as KSerializer<Any>).nullable
