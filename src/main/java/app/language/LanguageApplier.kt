/*
 * Saves the chosen UI language in preferences, makes its tag the process default locale when it
 * has one, then relaunches MainActivity in a fresh task and exits the process.
 */
package app.language

import app.translation.ComposableFunction
import app.support.toLocale
import android.content.Intent
import com.live.caption.live.subtitle.MainActivity
import java.util.Locale

class LanguageApplier(
    private val store: Store,
    private val language: ComposableFunction?,
) {
    fun apply() {
        val preferences = store.preferences

        preferences.uiTranslationItem = language

        val tag = language?.languageTag.orEmpty()
        val context = store.contextHolder.context
        // A null language or an empty tag skips the locale change, but the relaunch still happens.
        if (tag != "") {
            val locale = tag.toLocale()
            Locale.setDefault(locale)
            val config = context.resources.configuration
            config.setLocale(locale)
            context.createConfigurationContext(config)
        }

        val activity = store.activity
        val intent = Intent(activity, MainActivity::class.java)
        // These flags clear the current task, so the relaunched MainActivity starts alone.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        Runtime.getRuntime().exit(0)
    }
}
