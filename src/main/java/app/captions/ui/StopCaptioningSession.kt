/*
 * Ends a session in order: records usage, stops the captioning service, then initializes the sync
 * source.
 */
package app.captions.ui

import com.live.caption.live.subtitle.service.CaptioningService

class StopCaptioningSession(
    val viewModel: CaptionUsageViewModel,
) {
    suspend fun run(): Unit {
        viewModel.recordUsage()
        CaptioningService.stop(viewModel.application)
        viewModel.syncSource.initialize()
    }
}
