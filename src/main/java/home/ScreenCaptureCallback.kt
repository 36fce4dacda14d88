package home

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.live.caption.live.subtitle.service.CaptioningService

/** The screen-capture dialog's result: a grant starts the captioning service with it; a refusal does nothing. */
class ScreenCaptureCallback(val viewModel: HomeViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val capture = result as ActivityResult
        val data = capture.data
        if (capture.resultCode == Activity.RESULT_OK && data != null) CaptioningService.start(viewModel.context, capture.resultCode, data)
        return Unit
    }
}
