// stands in for WorkManager's WorkGenerationalId (hands on to androidx.work.impl.model.WorkGenerationalId)
package x3

typealias j_2 = androidx.work.impl.model.WorkGenerationalId
