// stands in for WorkManager's Processor (hands on to androidx.work.impl.Processor)
package p3

typealias f_2 = androidx.work.impl.Processor
