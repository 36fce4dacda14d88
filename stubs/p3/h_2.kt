// stands in for WorkManager's Scheduler with short member names (hands on to androidx.work.impl.Scheduler)
package p3

import androidx.work.impl.Scheduler
import androidx.work.impl.model.WorkSpec

interface h_2 : Scheduler {
    fun c(vararg workSpecs: WorkSpec)
    fun a(workSpecId: String)
    fun e(): Boolean

    override fun schedule(vararg workSpecs: WorkSpec) = c(*workSpecs)
    override fun cancel(workSpecId: String) = a(workSpecId)
    override fun hasLimitedSchedulingSlots() = e()
}
