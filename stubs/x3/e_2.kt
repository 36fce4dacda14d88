// stands in for the R8-merged class whose kind 15 is WorkManager's StartStopTokens (hands on to StartStopTokens)
package x3

import androidx.work.impl.StartStopToken
import androidx.work.impl.StartStopTokens
import androidx.work.impl.model.WorkGenerationalId

@Suppress("UNUSED_PARAMETER")
class e_2(kind: Int, marker: Byte) {
    private val tokens = StartStopTokens.create()

    fun f(id: WorkGenerationalId): Boolean = tokens.contains(id)
    fun p(id: WorkGenerationalId): StartStopToken = tokens.tokenFor(id)
    fun o(id: WorkGenerationalId): StartStopToken? = tokens.remove(id)
    fun n(workSpecId: String): List<StartStopToken> = tokens.remove(workSpecId)
}
