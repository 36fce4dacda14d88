package app.navigation

import app.InitializerHandle
import app.destinations.MainDestination
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import startup.InitializerRequest

/** The app's navigator: view models send destinations, the app's root navigates to each. */
class Navigator : InitializerHandle {
    private val actions = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    val navigationActions: SharedFlow<Any> = actions

    override suspend fun send(destination: Any) = actions.emit(destination)

    /** Back to the main screen. */
    suspend fun initialize() = send(MainDestination)

    /** The navigator itself, as the onboarding pager reaches it. */
    val delegate: Navigator get() = this

    /** Sends the request whole: the root navigates to its destination with its options. */
    suspend fun initialize(request: InitializerRequest) = send(request)
}
