// stands in for WorkInfo.State (hands on to androidx.work.WorkInfo.State)
package app.work

typealias z_2 = androidx.work.WorkInfo.State
