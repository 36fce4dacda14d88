// stands in for the short member names q3.GreedyScheduler calls on WorkManager and coroutine types (hands on to their real members)
package q3

import androidx.work.Constraints
import androidx.work.Logger
import androidx.work.RunnableScheduler
import androidx.work.impl.DefaultRunnableScheduler
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.model.WorkSpec
import app.work.WorkLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

fun WorkLogger.a(): Logger = Logger.get()
fun WorkLogger.b(tag: String): String = tagWithPrefix(tag)

val RunnableScheduler.u_3: Any get() = (this as DefaultRunnableScheduler).handler

fun Processor.a(listener: ExecutionListener) = addExecutionListener(listener)

val WorkSpec.a: String get() = id
val WorkSpec.j get() = constraints
val WorkSpec.k get() = runAttemptCount
fun WorkSpec.a(): Long = calculateNextRunTime()
fun WorkSpec.b(): Boolean = hasConstraints()

val Constraints.c get() = requiresDeviceIdle()
fun Constraints.a(): Boolean = hasContentUriTriggers()

fun Job.c(cause: CancellationException?) = cancel(cause)
