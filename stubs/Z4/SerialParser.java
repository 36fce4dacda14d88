// Stands in for the merged CoroutineContext.Key objects, told apart by kind (hands on to kotlin.coroutines.CoroutineContext.Key).
package Z4;

import kotlin.coroutines.CoroutineContext;

public final class SerialParser implements CoroutineContext.Key<CoroutineContext.Element> {
    public final int kind;

    public SerialParser(int kind) {
        this.kind = kind;
    }
}
