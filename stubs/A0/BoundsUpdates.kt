// Stands in for compose-ui's accessibility delegate: l is its bounds-updates loop, which runs until cancelled (hands on to awaitCancellation).
package A0

import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class BoundsUpdates {
    fun l(continuation: Continuation<Unit>): Any? = suspend { awaitCancellation() }.startCoroutineUninterceptedOrReturn(continuation)
}
