// Stands in for the merged CoroutineContext.Key objects, told apart by kind (hands on to kotlin.coroutines.CoroutineContext.Key).
package Z4;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextKey implements CoroutineContext.Key<CoroutineContext.Element> {
    public final int kind;

    public CoroutineContextKey(int kind) {
        this.kind = kind;
    }
}
