// Stands in for kotlin's SuspendLambda with invokeSuspend on the raw result (hands on to kotlin.coroutines.jvm.internal.SuspendLambda).
package R7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i extends SuspendLambda {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public i(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
