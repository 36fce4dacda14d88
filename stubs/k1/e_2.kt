// stands in for WorkManager's WorkConstraintsTracker built from the trackers (hands on to WorkConstraintsTracker)
package k1

import androidx.work.impl.constraints.WorkConstraintsTracker
import x3.n_2

class e_2(trackers: n_2) {
    val tracker = WorkConstraintsTracker(trackers.trackers!!)
}
