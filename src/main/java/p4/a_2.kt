package p4

import R3.K_2
import app.ui.N4
import app.ui.O4_2
import java.util.Collections
import java.util.WeakHashMap

object a_2 {

    @JvmField
    var b = false
    /**
     * Held weakly, so a recorded context leaves the set once nothing else references it.
     */
    @JvmField
    val a: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun a(throwable: Throwable, context: Any) {
        // Contexts are recorded only while b is true.
        if (!b) return

        a.add(context)

        if (K_2.c()) {
            N4.a(throwable)
            O4_2
                .b(throwable, m4.a_2.CrashShield)
                .b()
        }
    }

    @JvmStatic
    fun b(obj: Any): Boolean =
        a.contains(obj)

}
