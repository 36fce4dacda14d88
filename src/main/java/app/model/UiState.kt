package app.model

/** An item a card or list row shows: its title is the text drawn. */
interface UiState {
    val title: String
}
