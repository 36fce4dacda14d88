package app.support

import app.InitializerHandle

/** Hands a session event to the navigator, whose flow the app's root collects. */
suspend fun sendEvent(handle: InitializerHandle, event: Any) = handle.send(event)
