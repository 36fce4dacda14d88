/*
 * Tracks one captioning session from a start time parsed at construction. It exposes a snapshot
 * flow built from that start, adds elapsed seconds to a stored total, and sends status-screen
 * actions to a coroutine that stops the session. StopCaptioningSession calls back into recordUsage
 * and uses the application and sync source held here.
 */
package app.captions.ui

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.captions.CaptionPreferences
import app.navigation.Navigator as SyncSource
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CaptionUsageViewModel(
    val application: Application,
    val syncSource: SyncSource,
    val preferences: CaptionPreferences,
    sessionStart: String,
) : ViewModel() {
    /**
     * Instant.parse needs an ISO-8601 instant string and throws DateTimeParseException otherwise,
     * so a malformed sessionStart fails construction.
     */
    val startedAt: Instant = Instant.parse(sessionStart)

    /**
     * Every value here is built from startedAt, and WhileSubscribed keeps the upstream collection
     * running only while something collects.
     */
    val usageFlow: StateFlow<UsageSnapshot> =
        MutableStateFlow(UsageSnapshot(startedAt))
            .onStart { emit(UsageSnapshot(startedAt)) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = UsageSnapshot(startedAt),
            )

    // Adds the seconds since the session started to the stored total.
    fun recordUsage() {
        // Only whole seconds count, so 90.7 s elapsed gives 90, and a start later than now gives a
        // negative count.
        val seconds = Duration.between(startedAt, Instant.now()).seconds
        val total = preferences.secondsUsed + seconds
        preferences.secondsUsed = total
    }

    /** Both of the status screen's actions end the session. */
    fun onAction(action: StatusAction) {
        when (action) {
            StatusAction.Start -> viewModelScope.launch { StopCaptioningSession(this@CaptionUsageViewModel).run() }
            StatusAction.Close -> viewModelScope.launch { StopCaptioningSession(this@CaptionUsageViewModel).run() }
        }
    }
}
