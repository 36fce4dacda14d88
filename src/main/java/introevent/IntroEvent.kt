package introevent

/** What the intro screen sends to its view model. */
sealed interface IntroEvent {
    data object Continue : IntroEvent
}
