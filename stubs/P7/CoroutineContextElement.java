// Stands in for kotlin.coroutines.CoroutineContext.Element (hands on to the real Element interface).
package P7;

public interface CoroutineContextElement extends kotlin.coroutines.CoroutineContext.Element {}
