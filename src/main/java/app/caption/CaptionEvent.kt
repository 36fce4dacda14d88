package app.caption

import app.captions.Caption

/** What the caption-language screen sends to its view model. */
sealed interface CaptionEvent

/** A model was picked: it is saved and its zip downloaded. */
data class SelectCaptionAction(val caption: Caption?) : CaptionEvent

/** The screen is done: back through the navigator. */
object CloseCaptionAction : CaptionEvent
