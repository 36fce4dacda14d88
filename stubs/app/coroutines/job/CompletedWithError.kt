// Stands in for kotlinx.coroutines' CompletedExceptionally job state (hands on to kotlinx.coroutines.CompletedExceptionally).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutines.job

import kotlinx.coroutines.CompletedExceptionally

open class CompletedWithError(cause: Throwable, handled: Boolean) : CompletedExceptionally(cause, handled)
