/*
 * Finds the KClass behind a descriptor by stripping nullable wrappers one at a time until it
 * reaches a non-nullable descriptor, then reading that descriptor's captured class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.capturedKClass
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.SerialDescriptorForNullable

internal fun SerialDescriptor.unwrap(): KClass<*>? {
    return when (this) {
        // The library's ContextDescriptor is private to it; its capturedKClass reads the class.
        !is SerialDescriptorForNullable -> {
            capturedKClass
        }

        is SerialDescriptorForNullable -> {
            // A nullable wrapper around another nullable wrapper is unwrapped one layer per call
            // until the first branch applies.
            original.unwrap()
        }

        else -> {
            null
        }
    }
}
