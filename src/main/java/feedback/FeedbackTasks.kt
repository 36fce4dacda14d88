/*
 * Feedback actions as suspend tasks whose invoke runs run. Sending opens a mailto intent that
 * carries the message as text; going back re-initialises the navigator.
 */
package feedback

import android.content.Intent
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Opens a mail with the message in the user's mail app. */
class FeedbackSendTask(private val viewModel: FeedbackViewModel, private val message: String) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: FeedbackViewModel, message: String, continuation: Continuation<*>?) : this(viewModel, message)

    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run() {
        // ACTION_SENDTO with a bare mailto: URI is answered only by mail apps, and no recipient is
        // filled in.
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_TEXT, message)
        // FLAG_ACTIVITY_NEW_TASK is required when the context is not an activity.
        viewModel.context.startActivity(mail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

class FeedbackBackTask(private val viewModel: FeedbackViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: FeedbackViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() = viewModel.navigator.initialize()
}
