package overlay

import model.Translation

/** What the overlay's language screen sends to its view model. */
sealed interface OverlayLanguageEvent

data class OverlayLanguageSelected(val language: Translation?) : OverlayLanguageEvent

data object OverlayLanguageBackClicked : OverlayLanguageEvent
