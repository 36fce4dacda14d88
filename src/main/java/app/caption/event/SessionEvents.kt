package app.caption.event

import kotlinx.serialization.Serializable

/** Where the home screen's session goes next; each is a navigation destination. */
@Serializable
sealed interface SessionEvent

@Serializable
object ContinueEvent : SessionEvent

@Serializable
object CloseEvent : SessionEvent

@Serializable
object DefaultEvent : SessionEvent

/** The paywall, opened for a placement. */
@Serializable
data class ScreenEvent(val placementId: String) : SessionEvent

/** The running-session screen; captionStart is the ISO-8601 start instant. */
@Serializable
data class ServiceStartedEvent(val captionStart: String) : SessionEvent
