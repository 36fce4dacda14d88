/*
 * Exercises the greedy scheduler against a real in-memory work database. Plain work starts at once
 * through the launcher, delayed work waits among the delayed runnables in w, and constrained work
 * is tracked in v. Cancel removes the started and the delayed work. The test then checks that a
 * high attempt count is throttled until onExecuted drops the attempt record. Finally, a scheduler
 * whose context reports another process name schedules nothing.
 */
package q3

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.SystemClock
import androidx.work.impl.Processor
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GreedySchedulerTest {
    /**
     * Tasks handed to the executor are collected here and never run, so a started work shows up as
     * one queued task.
     */
    private val queued = mutableListOf<Runnable>()

    private fun scheduler(context: Context): GreedyScheduler {
        val executor = WorkManagerTaskExecutor { queued += it }
        val config = Configuration.Builder().build()
        // Queries run inline on the calling thread, and the last flag asks for a test database, so
        // no background executor is needed.
        val db = WorkDatabase.create(context, { it.run() }, SystemClock(), true)
        val processor = Processor(context, config, executor, db)
        return GreedyScheduler(context, config, Trackers(context, executor), processor, WorkLauncherImpl(processor, executor), executor)
    }

    private fun spec(id: String, attempts: Int = 0, delay: Long = 0, constraints: Constraints = Constraints.NONE) =
        WorkSpec(id, "W").apply {
            lastEnqueueTime = System.currentTimeMillis() - attempts * 3_600_000L // past any backoff
            initialDelay = delay
            runAttemptCount = attempts
            this.constraints = constraints
        }

    @Test
    fun schedulesStartsDelaysTracksThrottlesAndCancels() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val s = scheduler(app)
        val now = spec("now")
        // "now" has no delay or constraint, "later" waits 60 s, and "charging" needs the device to
        // be charging, so each takes a different path.
        s.schedule(now, spec("later", delay = 60_000), spec("charging", constraints = Constraints(requiresCharging = true)))
        assertTrue(s.startStopTokens.contains(now.generationalId()))
        assertEquals(1, queued.size) // the start of "now" went to the task executor
        assertEquals(setOf("later"), s.w!!.runnables.keys)
        assertEquals(setOf("charging"), s.v.keys.map { it.workSpecId }.toSet())

        s.cancel("now")
        s.cancel("later")
        assertFalse(s.startStopTokens.contains(now.generationalId()))
        assertTrue(s.w!!.runnables.isEmpty())

        // Seen first at attempt 0, the spec waits 5 x 30 s at attempt 10 while its attempt data is kept.
        s.onExecuted(now.generationalId(), true)
        // onExecuted with true keeps this id's first-seen attempt of 0, so attempt 10 lands in the
        // delayed runnables instead of starting.
        s.schedule(spec("now", attempts = 10))
        assertEquals(setOf("now"), s.w!!.runnables.keys)
        // Passing false drops that record, so attempt 10 is treated as the first one seen and
        // starts at once.
        s.onExecuted(now.generationalId(), false)
        s.schedule(spec("now", attempts = 10))
        assertTrue(s.startStopTokens.contains(now.generationalId()))

        // Reports a process name other than the app's, so this scheduler does not treat itself as
        // running in the app's main process.
        val other = object : ContextWrapper(app) {
            override fun getApplicationInfo() = ApplicationInfo(app.applicationInfo).apply { processName = "other" }
        }
        val outside = scheduler(other)
        outside.schedule(spec("now"))
        assertFalse(outside.startStopTokens.contains(now.generationalId()))
    }
}
