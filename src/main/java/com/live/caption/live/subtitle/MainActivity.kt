package com.live.caption.live.subtitle

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.lang.ref.WeakReference

/** The app's one activity; screens ask for grants through its launchers. */
class MainActivity : ComponentActivity() {
    /** Told the result of the request launched last. */
    var onPermissionResult: ((Any?) -> Unit)? = null

    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { onPermissionResult?.invoke(it) }

    val overlayPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onPermissionResult?.invoke(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentActivity = WeakReference(this)
    }

    companion object {
        var currentActivity: WeakReference<MainActivity>? = null
    }
}
