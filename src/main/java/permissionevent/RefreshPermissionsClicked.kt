package permissionevent

/** The grants may have changed (the screen came back): read them again. */
data object RefreshPermissionsClicked : PermissionEvent
