package permissionscreen

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.Navigator
import app.permissions.PermissionChecker
import com.live.caption.live.subtitle.MainActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import permission.NotificationPermission
import permission.OverlayPermission
import permission.RecordAudioPermission
import permissionevent.PermissionEvent
import permissionevent.RefreshPermissionsClicked
import permissionevent.RequestPermissionClicked

/** The permissions screen: what is still missing, asking for it, and on to the main screen once all are held. */
class PermissionsViewModel(val platform: PermissionChecker, val navigator: Navigator) : ViewModel() {
    private val _state = MutableStateFlow(PermissionsState())
    val state: StateFlow<PermissionsState> = _state

    init {
        refreshPermissions()
    }

    fun refreshPermissions() {
        val missing = listOf(RecordAudioPermission, NotificationPermission, OverlayPermission).filterNot(platform::isGranted)
        _state.update { it.copy(missing = missing) }
        if (missing.isEmpty()) viewModelScope.launch { navigator.initialize() }
    }

    fun onAction(event: PermissionEvent) {
        when (event) {
            is RequestPermissionClicked -> {
                val callback: (Any?) -> Unit = { refreshPermissions() }
                // With no current activity the request is dropped.
                val activity = MainActivity.currentActivity?.get() ?: return
                activity.onPermissionResult = callback
                when (event.permission) {
                    RecordAudioPermission -> activity.permissionLauncher.launch("android.permission.RECORD_AUDIO")
                    // Not a runtime permission: the system settings screen of this package.
                    OverlayPermission -> activity.overlayPermissionLauncher.launch(
                        Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity.packageName))
                    )
                    NotificationPermission ->
                        if (Build.VERSION.SDK_INT >= 33) activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                        else callback(true)
                }
            }
            RefreshPermissionsClicked -> refreshPermissions()
        }
    }
}
