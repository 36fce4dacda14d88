package app.dispatch

import A0.D_2
import A8.j_2
import androidx.compose.ui.geometry.Rect
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.jvm.internal.FunctionReferenceImpl

class BinaryRouter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    extraFlags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {
    override operator fun invoke(p0: Any?, p1: Any?): Any? = when (kind) {
        0 -> {
            val direction = p0 as f0.a_2
            val rect = p1 as Rect
            D_2.e(receiver as D_2, direction, rect)
        }

        else -> {
            val descriptor = p0 as SerialDescriptor
            val index = (p1 as Number).toInt()

            // true only when isElementOptional(index) is false and getElementDescriptor(index) is nullable.
            val result = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable
            val target = receiver as j_2
            // The result is stored on the target as well as returned.
            target.b = result
            result
        }
    }
}
