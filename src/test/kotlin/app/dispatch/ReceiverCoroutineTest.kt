/*
 * Runs a ReceiverCoroutine made from an owner built over the application context, and checks that
 * it suspends instead of returning and stays suspended until its job is cancelled.
 */
package app.dispatch

import A0.A1_2
import A0.D_2
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
class ReceiverCoroutineTest {
    @Test fun waitsInTheBoundsLoopUntilCancelled() = runBlocking {
        val owner = A1_2(D_2(ApplicationProvider.getApplicationContext()))
        // UNDISPATCHED runs the body at once, so the block has already reached its first
        // suspension when job.isActive is checked.
        val job = launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCoroutineUninterceptedOrReturn<Any?> { ReceiverCoroutine(owner, null)(this, it) }
        }
        assertTrue(job.isActive)
        job.cancelAndJoin()
        assertTrue(job.isCancelled)
    }
}
