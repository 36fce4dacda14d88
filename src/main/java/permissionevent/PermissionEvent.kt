package permissionevent

/** What the permissions screen asks of its view model. */
sealed interface PermissionEvent
