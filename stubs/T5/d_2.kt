// Stands in for the JSON encoders' builder (object encoders, value encoders, fallback, null handling); holds them.
package T5

class d_2(
    @JvmField val u: Map<Class<*>, (Any, e_2) -> Unit>,
    @JvmField val v: Map<Class<*>, (Any, e_2) -> Unit>,
    @JvmField val w: ((Any, e_2) -> Unit)?,
    @JvmField val x: Boolean,
)
