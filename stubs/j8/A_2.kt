// Stands in for kotlinx.coroutines' launch$default under its obfuscated name `t` (hands on to kotlinx.coroutines.launch).
package j8

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object A_2 {
    /** Bit 1 of mask leaves the context out; the start is always the default one. */
    @JvmStatic
    fun t(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if (mask and 1 != 0) EmptyCoroutineContext else context!!, block = block)
}
