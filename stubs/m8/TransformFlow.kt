// Stands in for kotlinx.coroutines' onStart flow (hands on to kotlinx.coroutines.flow.onStart).
package m8

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

class TransformFlow<T>(action: suspend FlowCollector<T>.() -> Unit, upstream: Flow<T>) :
    Flow<T> by upstream.onStart(action)
