// stands in for WorkManager's WorkConstraintsTrackerKt (hands on to WorkConstraintsTracker.listen)
package t3

import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.listen
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

object i {
    @JvmStatic
    fun a(
        tracker: k1.e_2,
        workSpec: WorkSpec,
        dispatcher: CoroutineDispatcher,
        listener: OnConstraintsStateChangedListener,
    ): Job = tracker.tracker.listen(workSpec, dispatcher, listener)
}
