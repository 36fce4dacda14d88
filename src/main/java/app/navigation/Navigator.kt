package app.navigation

import app.InitializerHandle
import app.destinations.MainDestination
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The app's navigator: view models send destinations, the app's root navigates to each. */
class Navigator : InitializerHandle {
    private val actions = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    val navigationActions: SharedFlow<Any> = actions

    override suspend fun send(destination: Any) = actions.emit(destination)

    /** Back to the main screen. */
    suspend fun initialize() = send(MainDestination)
}
