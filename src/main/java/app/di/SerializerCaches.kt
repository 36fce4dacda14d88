@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.di

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createCache
import kotlinx.serialization.internal.createParametrizedCache
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.internal.kclass
import kotlinx.serialization.modules.SerializersModule
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** A type as the serializer lookup reads it. */
typealias KTypeImpl = KType

/** The module that argument serializers are looked up in. */
typealias SerializersModuleBuilder = SerializersModule

/** The class of a type; a type parameter or another classifier is refused. */
fun KType.classOf(): KClass<Any> = kclass()

/** Whether a class with no serializer of its own is served polymorphically (an interface). */
fun KClass<*>.isSerializableDefault(): Boolean = isInterface()

/** The serializer caches, built by the plain (DispatchLambda 12/13) and parametrized (ContextFoldFunction 11/12) factories. */
object BuiltinSerializers {
    val plain = Table(DispatchLambda(12))
    val nullablePlain = Table(DispatchLambda(13))
    val generic = GenericTable(app.coroutines.context.ContextFoldFunction(11))
    val nullableGeneric = GenericTable(app.coroutines.context.ContextFoldFunction(12))

    class Table(factory: (Any?) -> Any?) {
        private val cache = createCache { factory(it) as KSerializer<Any?>? }
        operator fun get(key: KClass<Any>): KSerializer<Any?>? = cache.get(key)
    }

    class GenericTable(factory: (Any?, Any?) -> Any?) {
        private val cache = createParametrizedCache { c, types -> factory(c, types) as KSerializer<Any?>? }
        operator fun get(key: KClass<Any>, types: List<KType>): Result<KSerializer<Any?>?> = cache.get(key, types)
    }
}
