// ScopeCoroutine, CompletedExceptionally and the completion helpers are internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Runs the block in place on the given coroutine and returns its result, or the suspension marker.
@Suppress("UNCHECKED_CAST")
fun runUnconfined(coroutine: ScopeCoroutine<Any?>, receiver: ScopeCoroutine<Any?>, block: Function2<*, *, *>): Any? {
    // A throw from the block becomes a failed result, so the coroutine completes with it.
    val target = try {
        (block as Function2<ScopeCoroutine<Any?>, ScopeCoroutine<Any?>, Any?>).invoke(receiver, coroutine)
    } catch (e: Throwable) {
        CompletedExceptionally(e, false)
    }
    if (target === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    val status = coroutine.makeCompletingOnce(target)
    // Completion waits on children, so the caller sees a suspension.
    if (status === COMPLETING_WAITING_CHILDREN) {
        return COROUTINE_SUSPENDED
    }
    if (status is CompletedExceptionally) {
        throw status.cause
    }
    return status.unboxState()
}
