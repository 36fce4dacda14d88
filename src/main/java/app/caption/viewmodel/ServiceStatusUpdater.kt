/*
 * Refreshes the view model's state from settings and the remote data source's active flag. It then
 * looks for CaptioningService in ActivityManager's running-service list. Only if the service is
 * found does it send a ServiceStartedEvent. The event time is the state's startedAt after the
 * update, or the current Instant when that is null. The invoke override ignores its scope, so an
 * instance can run as a suspend coroutine block.
 */
package app.caption.viewmodel

import android.app.ActivityManager
import app.caption.event.ServiceStartedEvent
import app.support.sendEvent
import com.live.caption.live.subtitle.service.CaptioningService
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ServiceStatusUpdater(private val viewModel: SessionViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SessionViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val state = viewModel.state
        val settings = viewModel.settings
        val captionItem = settings.captionItem
        val translationItem = settings.translationItem
        val isActive = viewModel.remoteDataSource.isActive
        val backgroundColor = settings.captionBackgroundColor
        // The text size is read straight from preferences under captionTextSize, and it is 16.0f
        // when the key is absent.
        val textColor = settings.captionTextColor
        // The remaining fields keep their current values; update retries on a concurrent change
        state.update { value -> value.copy(
            captionItem,
            translationItem,
            isActive,
            settings.preferences.getFloat("captionTextSize", 16.0f),
            backgroundColor,
            textColor
        ) }

        val context = viewModel.context
        val myServiceClassName = CaptioningService::class.java.name
        val activityManager = context.getSystemService("activity") as ActivityManager
        // Int.MAX_VALUE puts no practical cap on the list, so every running service is compared by
        // class name below.
        val runningServices = activityManager.getRunningServices(Int.MAX_VALUE)

        // Only report when the captioning service is already running
        var isRunning = false
        for (runningService in runningServices) {
            if (runningService.service.className == myServiceClassName) {
                isRunning = true
                break
            }
        }

        if (isRunning) {
            // This is read after the update, so a startedAt already held in state takes precedence
            // over the current time.
            val instantValue = state.value.startedAt
            val dateStr = instantValue?.toString() ?: Instant.now().toString()

            sendEvent(viewModel.repository, ServiceStartedEvent(dateStr))
        }
    }
}
