package app.captions.ui

import com.live.caption.live.subtitle.service.CaptioningService

class StopCaptioningSessionCopy(
    val viewModel: CaptionUsageViewModel,
) {
    /**
     * Same order as StopCaptioningSession: record usage, stop the service, initialize sync.
     */
    suspend fun run(): Unit {
        viewModel.recordUsage()
        CaptioningService.stop(viewModel.application)
        viewModel.syncSource.initialize()
    }
}
