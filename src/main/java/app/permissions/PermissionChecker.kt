/*
 * Answers whether each app permission is granted right now, checking on every call with no
 * caching.
 */
package app.permissions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import permission.AppPermission
import permission.NotificationPermission
import permission.OverlayPermission
import permission.RecordAudioPermission

/** Whether the app holds a grant now. */
class PermissionChecker(private val context: Context) {
    fun isGranted(permission: AppPermission): Boolean = when (permission) {
        RecordAudioPermission -> holds("android.permission.RECORD_AUDIO")
        // Before API 33 notifications need no grant.
        NotificationPermission -> Build.VERSION.SDK_INT < 33 || holds("android.permission.POST_NOTIFICATIONS")
        // The overlay grant is a special setting, not a runtime permission, so it is read from
        // Settings instead of checkSelfPermission.
        OverlayPermission -> Settings.canDrawOverlays(context)
    }

    private fun holds(name: String) = context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED
}
