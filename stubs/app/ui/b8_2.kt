// stands in for WorkManager's task executor (hands on to androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor)
package app.ui

typealias b8_2 = androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
