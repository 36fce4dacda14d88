// stands in for WorkManager's job-bound foreground-info future (hands on to its SettableFuture)
package app.work

import androidx.work.ForegroundInfo
import androidx.work.impl.utils.futures.SettableFuture

typealias JobFuture = SettableFuture<ForegroundInfo>
