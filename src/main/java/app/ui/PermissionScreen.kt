package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LifecycleResumeEffect
import permissionscreen.PermissionsState
import permissionevent.PermissionEvent
import permissionevent.RefreshPermissionsClicked
import permissionevent.RequestPermissionClicked

/** The rationale of one missing permission at a time; Skip shows the next one. */
@Composable
fun PermissionScreen(state: PermissionsState, onAction: (PermissionEvent) -> Unit) {
    // Grants can change while away (the overlay one in system settings).
    LifecycleResumeEffect(Unit) {
        onAction(RefreshPermissionsClicked)
        onPauseOrDispose {}
    }
    var skipped by remember { mutableIntStateOf(0) }
    if (state.missing.isEmpty()) return
    val permission = state.missing[skipped % state.missing.size]
    PermissionRationale(
        ScreenModifiers.wrap(Modifier.fillMaxSize()),
        permission,
        { onAction(RequestPermissionClicked(permission)) },
        { skipped++ },
    )
}
