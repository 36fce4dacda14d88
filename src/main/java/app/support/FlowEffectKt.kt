/*
 * Runs CollectWhenStartedJob with the current lifecycle owner, flow and event inside a
 * LaunchedEffect, so the work is cancelled when the composable leaves composition.
 */
package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.captions.CollectWhenStartedJob
import kotlinx.coroutines.flow.Flow

@Composable
fun CollectFlowEffect(flow: Flow<Any?>, event: (Any?) -> Unit) {
    val owner = LocalLifecycleOwner.current
    // Restarts only when the lifecycle owner changes.
    LaunchedEffect(owner, null, null) {
        CollectWhenStartedJob(owner, flow, event).run()
    }
}
