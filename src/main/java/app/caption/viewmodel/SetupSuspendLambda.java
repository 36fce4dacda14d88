/*
 * Start hook for the session view model's state flow. When run, it launches ServiceStatusUpdater
 * on the Default dispatcher in the view model's scope and returns at once, so the flow is not held
 * up by that work.
 */
package app.caption.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.lifecycle.ViewModelKt;

import j8.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function2;

public final class SetupSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionViewModel viewModel;

    public SetupSuspendLambda(SessionViewModel sessionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = sessionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetupSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The FlowCollector argument is only cast; the launch below does not use it.
        return ((SetupSuspendLambda) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure it was resumed with, before anything is launched.
        ResultKt.throwOnFailure(obj);
        // The job belongs to the view model's scope rather than to the collector, so it keeps
        // running after subscribers leave and ends only when that scope is cancelled.
        CoroutineBuilders.launch$default(ViewModelKt.getViewModelScope(this.viewModel), Dispatchers.getDefault(), new ServiceStatusUpdater(this.viewModel, null), 2);
        return Unit.INSTANCE;
    }
}
