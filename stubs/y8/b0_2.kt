// Stands in for kotlinx-serialization's platform check "is an interface" (hands on to its internal isInterface).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y8

import kotlinx.serialization.internal.isInterface
import kotlin.reflect.KClass

object b0_2 {
    @JvmStatic
    fun g(kClass: KClass<*>): Boolean = kClass.isInterface()
}
