package app.dispatch

import A0.D_2

/** Bound property reference to the layout direction of a [D_2]. */
class LayoutDirectionGetter(
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : kotlin.jvm.internal.n_2(receiver, owner, name, signature, flags), e8.h_2 {
    /**
     * The object serves as its own reflected form.
     */
    override fun computeReflected(): e8.b_2 = this

    /**
     * The value is read on every call and never cached.
     */
    override fun get(): Any? = (receiver as D_2).layoutDirection_2

    override operator fun invoke(): Any? = get()
}
