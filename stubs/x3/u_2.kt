// stands in for WorkManager's WorkLauncherImpl (hands on to androidx.work.impl.WorkLauncherImpl)
package x3

typealias u_2 = androidx.work.impl.WorkLauncherImpl
