// Stands in for the merged lambda whose kind 7 reads the permissions again after a request's result (hands on to PermissionsViewModel.refreshPermissions).
package L7

import permissionscreen.PermissionsViewModel

class a_2(val kind: Int, val viewModel: PermissionsViewModel) : (Any?) -> Any? {
    override fun invoke(granted: Any?): Any? = viewModel.refreshPermissions()
}
