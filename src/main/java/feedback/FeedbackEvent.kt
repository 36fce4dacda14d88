package feedback

/** What the feedback screen sends to its view model. */
sealed interface FeedbackEvent

data class FeedbackSendClicked(val message: String) : FeedbackEvent

data object FeedbackBackClicked : FeedbackEvent
