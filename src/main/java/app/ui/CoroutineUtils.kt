/*
 * Helpers for Compose pointer input. One suspends until every pointer in the latest event is
 * lifted. The other repeatedly runs a gesture block inside a single pointer-event scope and waits
 * for release between rounds, until the calling coroutine stops being active.
 */
package app.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

object CoroutineUtils {
    // Suspends until no pointer of the latest event is pressed any more
    suspend fun AwaitPointerEventScope.awaitPointerRelease() {
        // Starting from currentEvent means an event with nothing pressed returns at once, without
        // suspending.
        var changes = currentEvent.changes
        while (changes.any { it.pressed }) {
            changes = awaitPointerEvent(PointerEventPass.Final).changes
        }
    }

    suspend fun runExclusive(mutex: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) {
        // Captured before entering the scope, because the block's receiver only allows its own
        // suspending calls.
        val context = currentCoroutineContext()
        mutex.awaitPointerEventScope {
            while (context.isActive) {
                block()
                // Waiting for release here keeps one press from triggering block twice.
                awaitPointerRelease()
            }
        }
    }
}
