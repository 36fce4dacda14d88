/*
 * A two-parameter coroutine body that, once run, calls the stored callback with InitEvent.INSTANCE
 * and then completes with Unit. invoke builds a fresh copy bound to the given continuation and
 * runs it at once, so each invocation calls the callback exactly once.
 */
package app.caption.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class InitSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<Object, Object> callback;

    public InitSuspendLambda(Function1<Object, Object> callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitSuspendLambda(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with one, so the callback is skipped
        // in that case.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(InitEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
