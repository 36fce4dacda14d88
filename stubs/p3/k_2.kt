// stands in for WorkManager's StartStopToken (hands on to androidx.work.impl.StartStopToken)
package p3

typealias k_2 = androidx.work.impl.StartStopToken
