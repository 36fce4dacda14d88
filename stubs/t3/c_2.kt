// stands in for WorkManager's ConstraintsState (hands on to androidx.work.impl.constraints.ConstraintsState)
package t3

typealias c_2 = androidx.work.impl.constraints.ConstraintsState
