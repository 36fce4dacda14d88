/*
 * For each WorkSpec given to schedule, decides whether to post a delayed start, start it at once,
 * or wait until a constraint listener reports its constraints met. Each start and stop goes
 * through startStopTokens, which hold one token per running generational id; timeLimiter tracks
 * each token and workLauncher dispatches the start or stop. D holds per-id attempt data and v
 * holds per-id listener jobs, both guarded by the lock y. onExecuted clears a finished run's token
 * and listener job, and drops its attempt data unless a reschedule is needed. Both schedule and
 * cancel do nothing unless this process's name equals the application's process name.
 */
package q3

import android.app.Application
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import L5.StartWorkRunnable
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.Scheduler
import androidx.work.impl.StartStopToken
import androidx.work.impl.StartStopTokens
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.listen
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import j5.TimeLimiter
import kotlinx.coroutines.Job
import m5.m_2
import app.work.WorkLogger as s_2
import kotlin.math.max

/**
 * u supplies the application's process name, and taskExecutor supplies the dispatcher that
 * constraint listeners run on.
 */
class GreedyScheduler(
    val u: Context,
    val configuration: Configuration,
    trackers: Trackers,
    val A: Processor,
    val workLauncher: WorkLauncherImpl,
    val taskExecutor: WorkManagerTaskExecutor
) : Scheduler, OnConstraintsStateChangedListener, ExecutionListener {

    companion object {
        /**
         * Runs once, when the class is first loaded, passing the tag GreedyScheduler to s_2.b.
         */
        init {
            s_2.b("GreedyScheduler")
        }
    }
    /**
     * Keyed by generational id. Each entry holds the first-seen timestamp and stored count used by
     * schedule's delay formula. schedule creates entries, and onExecuted removes them when no
     * reschedule is needed.
     */
    val D = HashMap<WorkGenerationalId, AttemptData>()
    val y = Any()
    /**
     * Set after the first A.a(this), so that call is made only once per instance.
     */
    var x = false
    /**
     * Null until the first schedule or cancel call, then caches whether this process's name equals
     * the application's process name.
     */
    var E: Boolean? = null
    /**
     * One constraint-listener Job per generational id, so a spec never gets a second listener
     * while its first is stored.
     */
    val v = HashMap<WorkGenerationalId, Job>()
    val timeLimiter = TimeLimiter(
        configuration.runnableScheduler,
        workLauncher
    )
    /**
     * Holds the pending delayed-start runnables, keyed by the workSpec.a string, and the scheduler
     * whose Handler posts them.
     */
    val w: DelayedWorkTracker? = DelayedWorkTracker(
        this,
        configuration.runnableScheduler,
        configuration.clock
    )
    val constraintsTracker = WorkConstraintsTracker(trackers)
    val startStopTokens = StartStopTokens.create()

    override fun schedule(vararg workSpecs: WorkSpec) {

        // Application.getProcessName needs API 28 or higher. The result is cached in E, so this
        // lookup runs once.
        if (E == null) {
            val processName = Application.getProcessName()
            val applicationProcessName = u.applicationInfo.processName
            E = processName == applicationProcessName
        }

        if (E == false) {
            s_2.a()
            return
        }

        if (!x) {
            A.a(this)
            x = true
        }
        val constrainedWorkSpecs = HashSet<WorkSpec>()
        val constrainedWorkSpecIds = HashSet<String>()
        for (workSpec in workSpecs) {
            val workSpecId = workSpec.generationalId()

            // A spec whose generational id already has a token is treated as running and is
            // skipped.
            if (!startStopTokens.contains(workSpecId)) {
                val next: Long
                synchronized(y) {

                    val id = workSpec.generationalId()
                    // The first time an id is seen, its timestamp is fixed at now, so later calls
                    // measure their delay from that moment.
                    var workGenerationalState = D[id]
                    if (workGenerationalState == null) {
                        val generation = workSpec.k
                        val now = System.currentTimeMillis()
                        workGenerationalState = AttemptData(generation, now)
                        D[id] = workGenerationalState
                    }
                    // Each attempt beyond the fifth since first seen adds 30 s of delay
                    val defaultDelayMillis: Long = 30000
                    // Example: k = 8 and a stored runAttemptCount of 1 give max(2, 0) = 2, so next
                    // is timestamp + 60000 ms. Any k at or below runAttemptCount + 5 leaves next
                    // at the timestamp.
                    next = workGenerationalState.timestamp + defaultDelayMillis * max(
                        workSpec.k - workGenerationalState.runAttemptCount - 5,
                        0
                    )
                }

                val calculatedNextRunTime = workSpec.a()
                // The start time is the later of workSpec.a() and the attempt-based next.
                val triggerAt = max(calculatedNextRunTime, next)
                val now = System.currentTimeMillis()
                // Specs that are not in the ENQUEUED state get no action here.
                if (workSpec.state === WorkInfo.State.ENQUEUED) {
                    if (now < triggerAt) {

                        val delayed = w
                        if (delayed != null) {
                            val scheduler = delayed.runnableScheduler
                            val runnables = delayed.runnables
                            // Any runnable already posted for this id is unposted first, so
                            // rescheduling leaves only one pending start.
                            val runnable = runnables.remove(workSpec.a) as Runnable?
                            if (runnable != null) {
                                (scheduler.u_3 as Handler).removeCallbacks(runnable)
                            }

                            val runnable2 = m_2(6, delayed, workSpec)
                            // The delay is measured from the current time. For example, a
                            // triggerAt 5000 ms ahead posts with about 5000 ms of delay.
                            runnables[workSpec.a] = runnable2
                            (scheduler.u_3 as Handler).postDelayed(
                                runnable2,
                                triggerAt - System.currentTimeMillis()
                            )
                        }

                    } else if (workSpec.b()) {
                        val constraints =
                            workSpec.j

                        // Specs for which constraints.c or constraints.a() holds are passed over.
                        // Only the rest get a constraint listener.
                        if (constraints.c) {
                            s_2.a()
                            workSpec.toString()
                        } else if (constraints.a()) {
                            s_2.a()
                            workSpec.toString()
                        } else {
                            // These are collected here and given listeners after the loop, under
                            // the lock.
                            constrainedWorkSpecs.add(workSpec)
                            constrainedWorkSpecIds.add(workSpec.a)
                        }
                    } else {
                        // Specs with no constraints start at once, and timeLimiter gets the new run id
                        // before the start is dispatched.
                        if (!startStopTokens.contains(workSpec.generationalId())) {

                            s_2.a()
                            // tokenFor creates this run's token. cancel, onConstraintsStateChanged
                            // and onExecuted later remove it.
                            val runId = startStopTokens.tokenFor(workSpec.generationalId())
                            timeLimiter.track(runId)
                            (workLauncher.workTaskExecutor as WorkManagerTaskExecutor).executeOnTaskThread(StartWorkRunnable(workLauncher.processor, runId, null))
                        }

                    }
                }
            }
        }
        // Ids already in v keep their existing job, so repeated schedule calls don't stack
        // listeners.
        synchronized(y) {
            if (!constrainedWorkSpecs.isEmpty()) {
                TextUtils.join(
                    ",",
                    constrainedWorkSpecIds
                )
                s_2.a()
                for (workSpec in constrainedWorkSpecs) {
                    val id = workSpec.generationalId()
                    if (!v.containsKey(id)) {
                        // Callbacks from this listener run on taskExecutor's coroutine dispatcher
                        // and arrive at onConstraintsStateChanged.
                        val job = constraintsTracker.listen(
                            workSpec, taskExecutor.taskCoroutineDispatcher,
                            this
                        )
                        v[id] = job
                    }
                }
            }
        }
    }

    /**
     * Drops any delayed runnable, then stops every run that startStopTokens.remove returns for this spec.
     */
    override fun cancel(workSpecId: String) {

        // Same process check and one-time A.a(this) as in schedule.
        if (E == null) {
            val processName = Application.getProcessName()
            val applicationProcessName = u.applicationInfo.processName
            E = processName == applicationProcessName
        }

        if (E == false) {
            s_2.a()
            return
        }

        if (!x) {
            A.a(this)
            x = true
        }

        s_2.a()
        // Removing by the string id matches the key schedule used for the delayed runnable.
        val delayed = w
        if (delayed != null) {
            val runnable = delayed.runnables.remove(workSpecId) as Runnable?
            if (runnable != null) {
                (delayed.runnableScheduler.u_3 as Handler).removeCallbacks(runnable)
            }
        }

        // For each token, the time limit is released before the stop is dispatched, with
        // STOP_REASON_UNKNOWN. Entries in D and v stay in place.
        for (runId in startStopTokens.remove(workSpecId)) {
            timeLimiter.cancel(runId)
            workLauncher.stopWork(runId, WorkInfo.STOP_REASON_UNKNOWN)
        }
    }


    override fun onConstraintsStateChanged(
        workSpec: WorkSpec,
        state: ConstraintsState
    ) {
        val generationId = workSpec.generationalId()
        // ConstraintsMet starts the work if it isn't running yet. Any other state stops it, and the
        // cast throws for subtypes other than ConstraintsNotMet.
        if (state is ConstraintsState.ConstraintsMet) {
            if (!startStopTokens.contains(generationId)) {
                s_2.a()
                generationId.toString()
                // Creates a fresh token for this generation. onExecuted or a later not-met state
                // removes it.
                val runId = startStopTokens.tokenFor(generationId)
                timeLimiter.track(runId)
                (workLauncher.workTaskExecutor as WorkManagerTaskExecutor).executeOnTaskThread(StartWorkRunnable(workLauncher.processor, runId, null))
            }
        } else {
            s_2.a()
            generationId.toString()
            // A null result means no run is active for this generation, so nothing is stopped.
            val runId = startStopTokens.remove(generationId)
            if (runId != null) {
                timeLimiter.cancel(runId)
                val stopReason = (state as ConstraintsState.ConstraintsNotMet).reason
                workLauncher.stopWork(runId, stopReason)
            }
        }
    }

    override fun onExecuted(
        id: WorkGenerationalId,
        needsReschedule: Boolean
    ) {

        // Releases the run token and its time limit whether or not a reschedule is needed.
        val runId: StartStopToken? = startStopTokens.remove(id)
        if (runId != null) {
            timeLimiter.cancel(runId)
        }
        val job: Job?
        synchronized(y) {
            job = v.remove(id)
        }
        if (job != null) {
            s_2.a()
            id.toString()
            job.c(null)
        }

        // When a reschedule is needed, D keeps its entry, so the next schedule call measures its
        // delay from the first-seen timestamp.
        if (!needsReschedule) {
            synchronized(y) {
                D.remove(id)
            }
        }
    }

    /**
     * Returning false tells WorkManager this scheduler sets no cap on how many specs it accepts.
     */
    override fun hasLimitedSchedulingSlots(): Boolean {
        return false
    }


}
