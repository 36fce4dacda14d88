package app.dispatch

import A0.D_2
import A8.j_2
import w8.g_2

class BinaryRouter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    extraFlags: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.h_2(arity, receiver, owner, name, signature, flags, extraFlags), (Any?, Any?) -> Any? {
    override operator fun invoke(p0: Any?, p1: Any?): Any? = when (kind) {
        0 -> {
            val direction = p0 as f0.a_2
            val rect = p1 as g0.d_2
            D_2.e(receiver as D_2, direction, rect)
        }

        else -> {
            val descriptor = p0 as g_2
            val index = (p1 as Number).toInt()

            // true only when k(index) is false and h() of j(index) is true.
            val result = !descriptor.k(index) && descriptor.j(index).h()
            val target = receiver as j_2
            // The result is stored on the target as well as returned.
            target.b = result
            result
        }
    }
}
