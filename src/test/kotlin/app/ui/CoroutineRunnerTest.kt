/*
 * Checks runUnconfined, which runs a suspend block in the caller's thread with the same
 * ScopeCoroutine passed twice. A plain value comes straight back, and a thrown exception
 * propagates as the same instance. A block that suspends returns COROUTINE_SUSPENDED at first;
 * when it is resumed later, it completes the coroutine, whose continuation receives the final
 * result. Visibility errors are suppressed so the test can construct ScopeCoroutine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.internal.ScopeCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class CoroutineRunnerTest {
    @Test
    fun runsBlockInPlace() {
        var resumed: Result<Any?>? = null
        // Each case gets a fresh coroutine, whose completion continuation stores the final Result
        // in resumed.
        fun coroutine() = ScopeCoroutine<Any?>(EmptyCoroutineContext, Continuation(EmptyCoroutineContext) { resumed = it })
        val value: suspend ScopeCoroutine<Any?>.() -> Any? = { 42 }
        // The cast to Function2 matches the untyped parameter that runUnconfined takes.
        coroutine().let { assertEquals(42, runUnconfined(it, it, value as Function2<*, *, *>)) }
        val error = IllegalStateException("boom")
        val failing: suspend ScopeCoroutine<Any?>.() -> Any? = { throw error }
        coroutine().let { co -> assertSame(error, runCatching { runUnconfined(co, co, failing as Function2<*, *, *>) }.exceptionOrNull()) }
        var later: Continuation<String>? = null
        val suspending: suspend ScopeCoroutine<Any?>.() -> Any? = { suspendCoroutine<String> { later = it } + "!" }
        coroutine().let { assertSame(COROUTINE_SUSPENDED, runUnconfined(it, it, suspending as Function2<*, *, *>)) }
        // Resuming the captured continuation finishes the block with "done" plus "!", and that
        // value travels on to the coroutine's continuation.
        later!!.resume("done")
        assertEquals("done!", resumed!!.getOrThrow())
    }
}
