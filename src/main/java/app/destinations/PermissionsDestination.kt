package app.destinations

import kotlinx.serialization.Serializable

/** The permissions screen (ScreenRoute.permissionRoute). */
@Serializable
object PermissionsDestination
