// Stands in for Kotlin's KProperty0 as a property reference reads it (get, invoke); hands on to kotlin.jvm.internal.n_2.
package e8

interface h_2 : () -> Any? {
    fun get(): Any?
}
