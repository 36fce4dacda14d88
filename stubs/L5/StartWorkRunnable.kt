// stands in for WorkManager's StartWorkRunnable (hands on to Processor.startWork)
package L5

import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken

class StartWorkRunnable(
    private val processor: Processor,
    private val token: StartStopToken,
    private val runtimeExtras: WorkerParameters.RuntimeExtras?,
) : Runnable {
    override fun run() {
        processor.startWork(token, runtimeExtras)
    }
}
