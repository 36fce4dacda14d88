// stands in for WorkManager's ExecutionListener with member b (hands on to androidx.work.impl.ExecutionListener)
package p3

import androidx.work.impl.ExecutionListener
import androidx.work.impl.model.WorkGenerationalId

interface c_2 : ExecutionListener {
    fun b(id: WorkGenerationalId, needsReschedule: Boolean)

    override fun onExecuted(id: WorkGenerationalId, needsReschedule: Boolean) = b(id, needsReschedule)
}
