/*
 * Finds a serializer for a KType in two passes. First it checks the builtin tables, picked by
 * nullability and by whether type arguments exist, and returns any hit as it is. Otherwise it asks
 * Serializers about the class alone, or resolves the arguments and builds a serializer from them.
 * Only serializers built in this second pass are wrapped as nullable when the type is marked
 * nullable.
 */
package app.ui

import app.di.BuiltinSerializers
import app.di.KTypeImpl
import app.di.SerializersModuleBuilder
import app.di.classOf
import app.di.isSerializableDefault
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlin.reflect.KType

/**
 * Looks up a cached serializer for the type first, then builds one from its class and
 * type arguments, falling back to a polymorphic serializer for interfaces.
 */
fun resolveSerializer(
    registry: SerializersModuleBuilder,
    type: KType,
    useNullable: Boolean
): KSerializer<*>? {
    val clazz = type.classOf()
    val isNullable = (type as KTypeImpl).isMarkedNullable
    // requireNotNull throws for a star projection, whose type is null, so a type such as List<*>
    // fails here.
    val args = (type.arguments).map { requireNotNull(it.type) }
    val resolved: KSerializer<out Any?>? = if (args.isEmpty()) {
        if (!isNullable) BuiltinSerializers.plain[clazz] else BuiltinSerializers.nullablePlain[clazz]
    } else {
        val cached = if (!isNullable) {
            BuiltinSerializers.generic[clazz, args]
        } else {
            BuiltinSerializers.nullableGeneric[clazz, args]
        }
        // A failed Result from the generic table counts as a miss and falls through to building.
        cached.getOrNull()
    }
    if (resolved != null) return resolved
    val result = when {
        args.isEmpty() -> {
            val fromTable = Serializers.lookup(clazz) as KSerializer<out Any?>?
            fromTable
                ?: if (clazz.isSerializableDefault()) PolymorphicSerializer(clazz) else null
        }

        else -> {
            // If any argument cannot be resolved, the whole result is null, and the polymorphic
            // fallback is skipped.
            Serializers.resolveArguments(registry, args, useNullable)?.let { arguments ->
                Serializers.build(clazz, arguments) { args }
                    ?: if (clazz.isSerializableDefault()) {
                        PolymorphicSerializer(clazz)
                    } else null
            }
        }
    }
    return result?.let { if (isNullable) (it as KSerializer<Any>).nullable else it }
}
