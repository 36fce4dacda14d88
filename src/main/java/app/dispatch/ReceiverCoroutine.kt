// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.dispatch

import A0.A1_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ReceiverCoroutine(
    owner: A1_2,
    contd: Continuation<Any?>?,
) : SuspendLambda(2, contd), (Any?, Any?) -> Any? {
    @JvmField
    var label: Int = 0

    @JvmField
    val owner = owner

    /**
     * Each call builds a fresh instance through create, so label state is never shared between
     * calls.
     */
    override operator fun invoke(p0: Any?, p1: Any?): Any? =
        (create(p0 as CoroutineScope, p1 as Continuation<*>) as ReceiverCoroutine)
            .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        // Label 0 is the first run and label 1 the resume after suspension. Any other label means
        // resume came before invoke.
        when (label) {
            0 -> result.getOrThrow()
            1 -> {
                result.getOrThrow()
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val view = owner.u
        // label is set before the call, so a resume after suspension lands in branch 1 and returns
        // Unit.
        label = 1
        val wait = view.G.l(this)
        return if (wait === coroutine_suspended) coroutine_suspended else Unit
    }

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        return ReceiverCoroutine(owner, completion as Continuation<Any?>)
    }
}
