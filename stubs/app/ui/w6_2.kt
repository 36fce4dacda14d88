// stands in for WorkManager's WorkSpecKt (hands on to WorkSpec.generationalId)
package app.ui

import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId

object w6_2 {
    @JvmStatic
    fun a(workSpec: WorkSpec): WorkGenerationalId = workSpec.generationalId()
}
