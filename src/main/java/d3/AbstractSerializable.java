package d3;

import kotlin.coroutines.CoroutineContext;

import Z4.CoroutineContextKey;

public abstract class AbstractSerializable implements CoroutineContext.Element {
    /**
     * One CoroutineContextKey, created once and shared by all subclasses.
     */
    public static final CoroutineContextKey KEY = new CoroutineContextKey(9);
}
