/*
 * An item's title and whether it is available or loading now.
 */
package loadable

data class LoadableItem(val title: String, val isAvailable: Boolean = false, val isLoading: Boolean = false)
