package com.live.caption.live.subtitle

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import app.captions.CaptionPreferences
import app.support.toLocale
import app.ui.LanguagePickerScreen
import java.lang.ref.WeakReference
import java.util.Locale

/** The app's activity; it asks the system for permissions and the screen capture and passes each result on. */
class MainActivity : ComponentActivity() {
    /** Gets the next result: the screen-capture ActivityResult, or whether a permission was granted. */
    var onPermissionResult: ((Any?) -> Any?)? = null

    val mediaProjectionManager: MediaProjectionManager by lazy { getSystemService(MediaProjectionManager::class.java)!! }

    val screenCaptureLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onPermissionResult?.invoke(it) }

    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { onPermissionResult?.invoke(it) }

    val overlayPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onPermissionResult?.invoke(Settings.canDrawOverlays(this))
        }

    /** The stored UI language applies at start: the default locale and this activity's configuration. */
    override fun attachBaseContext(newBase: Context) {
        val locale = CaptionPreferences(newBase).uiTranslationItem?.languageTag?.toLocale()
            ?: return super.attachBaseContext(newBase)
        Locale.setDefault(locale)
        val config = Configuration(newBase.resources.configuration).apply { setLocale(locale) }
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentActivity = WeakReference(this)
        // The screens are drawn for the dark window: text and icons without a colour of their own, and the top bars'
        // icons (onSurface), are light; the rest of Material's default scheme and the text style stay.
        setContent {
            val textStyle = LocalTextStyle.current
            MaterialTheme(lightColorScheme(onSurface = Color.White)) {
                CompositionLocalProvider(LocalContentColor provides Color.White, LocalTextStyle provides textStyle) {
                    LanguagePickerScreen.LanguagePickerContainer.LanguagePicker()
                }
            }
        }
    }

    override fun onDestroy() {
        if (currentActivity?.get() === this) currentActivity = null
        super.onDestroy()
    }

    companion object {
        /** The activity on screen, for view models that need to launch a request. */
        var currentActivity: WeakReference<MainActivity>? = null
    }
}
