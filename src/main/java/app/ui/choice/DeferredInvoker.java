/*
 * Adapts a one-argument callback into a Function0. The captured receiver is cast by kind, to Item
 * for 0, ComposableFunction for 1 and Caption for any other value, so a receiver that does not
 * match its kind throws ClassCastException. Whatever the action returns is discarded and Unit is
 * returned instead.
 */
package app.ui.choice;

import kotlin.Unit;

import app.item.Item;

import app.translation.ComposableFunction;

import app.captions.Caption;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

// Passes the captured receiver to the action when invoked.
public final class DeferredInvoker implements Function0 {
    public final int kind;
    public final Function1 action;
    public final Object receiver;
    public DeferredInvoker(int kind,Function1 action,Object receiver)
    {
        this.kind = kind;
        this.action = action;
        this.receiver = receiver;
    }
    @Override
    public final Object invoke()
    {
        switch (kind) {
        case 0:
            action.invoke((Item)receiver);
            return Unit.INSTANCE;
        case 1:
            action.invoke((ComposableFunction)receiver);
            return Unit.INSTANCE;
        default:
            action.invoke((Caption)receiver);
            return Unit.INSTANCE;
        }
    }
}
