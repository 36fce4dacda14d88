package home

/** What the home screen sends to its view model. */
sealed interface HomeEvent

/** Start captioning: checks the free time, the grants and the language, then asks for the screen capture. */
data object StartCaptionClicked : HomeEvent

data object SettingsClicked : HomeEvent

data object HistoryClicked : HomeEvent

data object PremiumClicked : HomeEvent

data object ShareClicked : HomeEvent

data object RateClicked : HomeEvent
