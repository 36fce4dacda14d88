package app.coroutines.context

import kotlin.coroutines.CoroutineContext

/** A CombinedContext's serialized form: its elements, oldest first, read back through the plus step. */
class Serialized(private val elements: Array<CoroutineContext>) : java.io.Serializable {
    private fun readResolve(): Any =
        elements.fold<CoroutineContext, CoroutineContext>(EmptyContext) { acc, element -> ContextFoldFunction(1)(acc, element) as CoroutineContext }
}
