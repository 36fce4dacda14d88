/*
 * A titled option; as a data class, equal titles make equal items.
 */
package option

data class OptionItem(val title: String)
