package welcome

/** What the welcome screen sends to its view model. */
sealed interface WelcomeEvent

data object WelcomeNextClicked : WelcomeEvent

data object WelcomeSkipClicked : WelcomeEvent
