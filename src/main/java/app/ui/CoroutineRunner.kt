package app.ui

import app.coroutines.job.CompletedWithError
import app.coroutines.job.WAITING_FOR_CHILDREN
import app.coroutines.job.unbox
import app.coroutines.scope.ScopedCoroutine
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Runs the block in place on the given coroutine and returns its result, or the suspension marker.
@Suppress("UNCHECKED_CAST")
fun runUnconfined(uuid: ScopedCoroutine, device: ScopedCoroutine, block: Function2<*, *, *>): Any? {
    // A throw from the block becomes a failed result, so the coroutine completes with it.
    val target = try {
        (block as Function2<ScopedCoroutine, ScopedCoroutine, Any?>).invoke(device, uuid)
    } catch (band: Throwable) {
        CompletedWithError(band, false)
    }
    if (target === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    val status = uuid.completeWith(target)
    // Completion waits on children, so the caller sees a suspension.
    if (status === WAITING_FOR_CHILDREN) {
        return COROUTINE_SUSPENDED
    }
    if (status is CompletedWithError) {
        throw status.cause
    }
    return unbox(status)
}
