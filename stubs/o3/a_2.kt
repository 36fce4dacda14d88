// stands in for WorkManager's Configuration (hands on to androidx.work.Configuration)
package o3

typealias a_2 = androidx.work.Configuration
