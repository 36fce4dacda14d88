/*
 * Home-screen actions, each a suspend task taking a CoroutineScope whose invoke just calls run.
 * The navigation tasks send a destination, or a ScreenEvent with the paywall placement, through
 * the view model's navigator; sharing and rating start activities from the view model's context.
 * The extra constructors take a continuation they do not keep and build the same task.
 */
package home

import android.content.Intent
import android.net.Uri
import app.caption.event.ScreenEvent
import app.destinations.CaptionSelectDestination
import app.destinations.HistoryDestination
import app.destinations.PermissionsDestination
import app.destinations.SettingsDestination
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The free time is used up: the paywall. */
class UsageLimitTask(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: HomeViewModel, continuation: Continuation<*>?) : this(viewModel)

    /**
     * invoke ignores the scope and run does the work, so callers can also call run directly.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() = viewModel.navigator.send(ScreenEvent(PAYWALL_PLACEMENT))
}

/** A grant is missing: the permissions screen. */
class MissingPermissionsTask(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: HomeViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() = viewModel.navigator.send(PermissionsDestination)
}

/** No caption language yet: the caption-language screen. */
class MissingLanguageTask(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: HomeViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() = viewModel.navigator.send(CaptionSelectDestination)
}

class OpenSettingsTask(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: HomeViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() = viewModel.navigator.send(SettingsDestination)
}

class OpenHistoryTask(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: HomeViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() = viewModel.navigator.send(HistoryDestination)
}

class OpenPremiumTask(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: HomeViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Sends the same event as UsageLimitTask, so the premium button and used-up free time lead to
     * one paywall.
     */
    suspend fun run() = viewModel.navigator.send(ScreenEvent(PAYWALL_PLACEMENT))
}

/** The system's share sheet with the app's store link. */
class ShareAppTask(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: HomeViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run() {
        val context = viewModel.context
        // A plain-text share carrying the store page link, built from this package's name so it
        // matches any build's package.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.packageName)
        // The chooser, given no title, makes the system show its picker rather than a default app;
        // NEW_TASK lets a non-activity context start it.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** The app's page in the store, to rate it. */
class RateAppTask(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: HomeViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run() {
        val context = viewModel.context
        // The market scheme opens the store app at this package's page.
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        // NEW_TASK again, because the view model's context may not be an activity.
        context.startActivity(market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** The paywall's placement, as the session screen opens it. */
private const val PAYWALL_PLACEMENT = "home_padrao"
