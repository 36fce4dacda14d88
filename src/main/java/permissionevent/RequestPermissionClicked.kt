package permissionevent

import permission.AppPermission

/** Allow was pressed under this permission's rationale. */
data class RequestPermissionClicked(val permission: AppPermission) : PermissionEvent
