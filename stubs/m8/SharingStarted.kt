// Stands in for kotlinx.coroutines' SharingStarted.WhileSubscribed$default (hands on to SharingStarted.WhileSubscribed).
package m8

object SharingStarted {
    /** Only the default-argument mask reaches here, so both timeouts take their defaults. */
    @JvmStatic
    fun `WhileSubscribed$default`(mask: Int): kotlinx.coroutines.flow.SharingStarted =
        kotlinx.coroutines.flow.SharingStarted.WhileSubscribed()
}
