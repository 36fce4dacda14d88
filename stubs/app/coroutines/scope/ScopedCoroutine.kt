// Stands in for kotlinx.coroutines' ScopeCoroutine (hands on to kotlinx.coroutines.internal.ScopeCoroutine and its makeCompletingOnce).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "DEPRECATION_ERROR")

package app.coroutines.scope

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.internal.ScopeCoroutine

open class ScopedCoroutine(context: CoroutineContext, uCont: Continuation<Any?>) :
    ScopeCoroutine<Any?>(context, uCont) {
    fun completeWith(state: Any?): Any? = (this as JobSupport).makeCompletingOnce(state)
}
