package permissionscreen

import permission.AppPermission

/** The permissions still missing, in the order the screen asks for them. */
data class PermissionsState(val missing: List<AppPermission> = emptyList())
