// stands in for WorkManager's OnConstraintsStateChangedListener with member d (hands on to it)
package t3

import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec

interface e_2 : OnConstraintsStateChangedListener {
    fun d(workSpec: WorkSpec, state: ConstraintsState)

    override fun onConstraintsStateChanged(workSpec: WorkSpec, state: ConstraintsState) = d(workSpec, state)
}
