/*
 * A list item with an id, whose title is the drawn text.
 */
package app.item

import app.model.UiState

data class Item(val id: String, override val title: String) : UiState
