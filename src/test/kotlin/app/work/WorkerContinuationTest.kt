/*
 * Checks that WorkerRunContinuation carries a CoroutineWorker's outcome into the worker's future.
 * A success result completes the future, and an exception thrown in doWork comes out of get
 * wrapped in ExecutionException. OutcomeWorker succeeds or throws according to its fail input.
 * WorkerCoroutineContinuation is checked to throw "Not implemented" when run and to leave the
 * future it was given incomplete.
 */
package app.work

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.testing.TestListenableWorkerBuilder
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Keeps the (Context, WorkerParameters) constructor that TestListenableWorkerBuilder needs to
 * build it.
 */
class OutcomeWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result =
        if (inputData.getBoolean("fail", false)) error("broken") else Result.success()
}

@RunWith(RobolectricTestRunner::class)
class WorkerContinuationTest {
    /**
     * Each call builds a new worker whose only input is the fail flag.
     */
    private fun worker(fail: Boolean) = TestListenableWorkerBuilder<OutcomeWorker>(ApplicationProvider.getApplicationContext())
        .setInputData(androidx.work.workDataOf("fail" to fail)).build()

    @Test
    fun resultAndExceptionReachTheFuture() = runBlocking {
        val ok = worker(false)
        // future.get blocks until the continuation has completed the future, so the assertion
        // waits for the result.
        WorkerRunContinuation(ok).run()
        assertEquals(Result.success(), ok.future.get())
        val bad = worker(true)
        WorkerRunContinuation(bad).run()
        val error = assertThrows(ExecutionException::class.java) { bad.future.get() }
        // The cause is the original exception from doWork, still holding its "broken" message.
        assertEquals("broken", error.cause!!.message)
    }

    @Test
    fun foregroundInfoIsNotImplemented() {
        val future: SettableFuture<ForegroundInfo> = SettableFuture.create()
        val error = assertThrows(IllegalStateException::class.java) {
            WorkerCoroutineContinuation(future, worker(false)).run(Unit)
        }
        assertEquals("Not implemented", error.message)
        // The throw leaves the future it was given unset.
        assertFalse(future.isDone)
    }
}
