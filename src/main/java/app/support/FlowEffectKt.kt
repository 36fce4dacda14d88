package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.captions.CollectWhenStartedJob

@Composable
fun CollectFlowEffect(flow: m8.h_2, event: (Any?) -> Unit) {
    val owner = LocalLifecycleOwner.current
    // Restarts only when the lifecycle owner changes.
    LaunchedEffect(owner, null, null) {
        CollectWhenStartedJob(owner, flow, event).run()
    }
}
