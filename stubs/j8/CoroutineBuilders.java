// Stands in for kotlinx.coroutines' launch$default with a context-only mask (hands on to kotlinx.coroutines.BuildersKt.launch).
package j8;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineBuilders {
    private CoroutineBuilders() {}

    /** Bit 1 of mask leaves the context out; the start is always the default one. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
}
