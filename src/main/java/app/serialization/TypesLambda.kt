package app.serialization

import kotlin.reflect.KType

/** The type arguments of a parametrized lookup (kinds 0 and 1 alike). */
class TypesLambda(private val kind: Int, private val types: List<KType>) : () -> List<KType> {
    override fun invoke(): List<KType> = types
}
