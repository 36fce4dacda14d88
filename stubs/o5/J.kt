// Stands in for Guava's ImmutableList builder (add, build); builds an o5.d0_2.
package o5

class J {
    private val items = ArrayList<Any?>()

    fun a(item: Any?) = apply { items.add(item) }

    fun g() = d0_2(items.toList())

    companion object {
        @JvmStatic
        fun p() = J()
    }
}
