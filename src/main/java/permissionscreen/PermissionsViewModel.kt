package permissionscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.Navigator
import app.dispatch.EventRouter
import app.permissions.PermissionChecker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import permission.NotificationPermission
import permission.OverlayPermission
import permission.RecordAudioPermission
import permissionevent.PermissionEvent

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

    /** The screen's events, through the event router's kind 6. */
    fun onAction(event: PermissionEvent) {
        EventRouter(1, this, PermissionsViewModel::class.java, "onAction", "onAction(Lpermissionevent/PermissionEvent;)V", 0, 0, 6)(event)
    }
}
