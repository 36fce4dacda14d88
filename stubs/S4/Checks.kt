// Stands in for Play services' Preconditions (hands on to kotlin.requireNotNull).
package S4

object Checks {
    @JvmStatic
    fun <T : Any> checkNotNull(value: T?): T = requireNotNull(value)
}
