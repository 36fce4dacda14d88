// stands in for WorkManager's WorkSpec (hands on to androidx.work.impl.model.WorkSpec)
package x3

typealias q_2 = androidx.work.impl.model.WorkSpec
