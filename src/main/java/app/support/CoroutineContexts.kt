/*
 * Element-level operator helpers: get and minus compare only this element's own key, and plus
 * folds another context onto this element.
 */
package app.support

import app.coroutines.context.EmptyContext
import kotlin.coroutines.CoroutineContext

operator fun CoroutineContext.Element.get(key: CoroutineContext.Key<*>): CoroutineContext.Element? {
    return if (this.key == key) this else null
}

public operator fun CoroutineContext.Element.minus(key: CoroutineContext.Key<*>): CoroutineContext {
    return if (this.key == key) EmptyContext else this
}

public operator fun CoroutineContext.Element.plus(context: CoroutineContext): CoroutineContext {
    // The identity check against EmptyContext skips the fold and returns this element unchanged.
    if (context === EmptyContext) return this
    return context.fold(this, CoroutineContext::plus)
}
