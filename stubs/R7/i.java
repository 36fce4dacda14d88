// Stands in for kotlin's SuspendLambda under its obfuscated name (hands on to kotlin.coroutines.jvm.internal.SuspendLambda).
package R7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i extends SuspendLambda {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public i(int arity, Continuation completion) {
        super(arity, completion);
    }
}
