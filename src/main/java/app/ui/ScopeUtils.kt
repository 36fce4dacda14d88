package app.ui

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object ScopeUtils {
    // Serializers whose descriptor is already nullable are returned unchanged
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> ensureCancellable(scope: KSerializer<T>): KSerializer<T?> {
        // The cast only changes the static type. The descriptor already admits null.
        return if (scope.descriptor.isNullable) scope as KSerializer<T?> else scope.nullable
    }
}
