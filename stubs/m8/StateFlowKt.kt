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
    fun createState(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)

    @JvmStatic
    fun stateIn(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initialValue: Any?): StateFlow<Any?> =
        flow.stateIn(scope, started, initialValue)
}
