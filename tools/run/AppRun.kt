/*
 * Robolectric runs with native graphics, so drawing the decor view into a bitmap yields real
 * pixels. A route key picks an object from a fixed table, which is sent through the Navigator
 * taken from the global Koin context. The main looper and the compose rule are then idled, so the
 * new screen is composed before its texts and pixels are read. The printout and the PNG under
 * target/ are both named by the route, or "start" when none is given.
 */
package com.live.caption.live.subtitle

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import app.caption.event.ContinueEvent
import app.caption.event.DefaultEvent
import app.caption.event.ScreenEvent
import app.caption.event.ServiceStartedEvent
import app.destinations.MainDestination
import app.destinations.PermissionsDestination
import app.destinations.SettingsDestination
import app.destinations.TranslationSelectDestination
import app.destinations.UiTranslationSelectDestination
import app.navigation.Navigator
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Instant

/** The app in its host: launches MainActivity, opens the route named by -Dapp.route, prints the screen's texts and writes its screenshot. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {
    /**
     * The empty rule starts no activity itself; it waits on the composition of the activity that
     * run() launches.
     */
    @get:Rule val rule = createEmptyComposeRule()

    /**
     * Keys are the values accepted for app.route. The captioning entry's timestamp is taken once,
     * when the test instance is built.
     */
    private val routes = mapOf(
        "permissions" to PermissionsDestination, "main" to MainDestination, "capture-start" to ContinueEvent, "caption-language" to DefaultEvent,
        "translation-language" to TranslationSelectDestination, "settings" to SettingsDestination,
        "ui-language" to UiTranslationSelectDestination, "paywall" to ScreenEvent("home_padrao"),
        "captioning" to ServiceStartedEvent(Instant.now().toString()),
    )

    @Test fun run() {
        // A missing property becomes the empty string, which skips navigation and reports the
        // screen as launched.
        val route = System.getProperty("app.route").orEmpty()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            rule.waitForIdle()
            if (route.isNotEmpty()) {
                // An unknown key such as -Dapp.route=foo fails the test and lists the accepted
                // keys.
                val destination = routes[route] ?: error("unknown route '$route'; routes: ${routes.keys}")
                runBlocking { GlobalContext.get().get<Navigator>().send(destination) }
                // Runs the main-thread work queued by the navigation before Compose is asked to
                // settle.
                shadowOf(Looper.getMainLooper()).idle()
                rule.waitForIdle()
            }
            println("Screen ${route.ifEmpty { "start" }}:")
            // The unmerged tree keeps each node's texts separate instead of folding them into a
            // merged parent.
            texts(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode()).forEach { println("  $it") }
            val file = File("target/screen-${route.ifEmpty { "start" }}.png")
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                // The bitmap takes the laid-out size of the decor view; a zero width or height
                // makes createBitmap throw.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                // PNG is lossless, so the quality of 100 does not change the output.
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            println("Screenshot: ${file.absolutePath}")
        }
    }

    /**
     * A node's own Text entries (none when the property is absent) come before those of its
     * children, in child order, so the list follows the tree depth-first.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
