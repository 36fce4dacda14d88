package app.dispatch

import A0.D_2
import kotlin.jvm.internal.PropertyReference0
import kotlin.reflect.KCallable

/** Bound property reference to the layout direction of a [D_2]. */
class LayoutDirectionGetter(
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : PropertyReference0(receiver, owner, name, signature, flags) {
    /**
     * The object serves as its own reflected form.
     */
    override fun computeReflected(): KCallable<*> = this

    /**
     * The value is read on every call and never cached.
     */
    override fun get(): Any? = (receiver as D_2).layoutDirection_2

    override operator fun invoke(): Any? = get()
}
