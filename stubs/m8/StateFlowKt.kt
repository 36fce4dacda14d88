// Stands in for kotlinx.coroutines' MutableStateFlow factory and stateIn (hands on to kotlinx.coroutines.flow.MutableStateFlow/stateIn).
package m8

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

object StateFlowKt {
    @JvmStatic
    fun <T> createState(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)
}
