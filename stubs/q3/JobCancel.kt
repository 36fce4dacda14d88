// Stands in for kotlinx.coroutines Job.cancel under its obfuscated name `c` (hands on to Job.cancel).
package q3

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

internal fun Job.c(cause: CancellationException?) = cancel(cause)
