package j5

import androidx.work.RunnableScheduler
import androidx.work.WorkInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import java.util.concurrent.TimeUnit

/** Stops each tracked run that is still going [timeoutMs] after it started. */
class TimeLimiter @JvmOverloads constructor(
    private val runnableScheduler: RunnableScheduler,
    private val launcher: WorkLauncher,
    private val timeoutMs: Long = TimeUnit.MINUTES.toMillis(90),
) {
    private val lock = Any()
    private val tracked = mutableMapOf<StartStopToken, Runnable>()

    /** Tracks a run. */
    fun track(token: StartStopToken) {
        val stopRunnable = Runnable { launcher.stopWork(token, WorkInfo.STOP_REASON_TIMEOUT) }
        synchronized(lock) { tracked[token] = stopRunnable }
        runnableScheduler.scheduleWithDelay(timeoutMs, stopRunnable)
    }

    /** Stops tracking a run. */
    fun cancel(token: StartStopToken) {
        synchronized(lock) { tracked.remove(token) }?.let { runnableScheduler.cancel(it) }
    }
}
