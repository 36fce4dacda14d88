/*
 * Feeds Pager three actions. Each of the first two moves the page index on by one, while the
 * action on the last page keeps the index and sends a navigation request instead.
 */
package app.paging

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.di.DispatchLambda
import app.navigation.Navigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import source.DefaultPageSource
import startup.InitializerRequest

@RunWith(RobolectricTestRunner::class)
class PagerTest {
    @Test fun nextMovesOnAndTheLastPageFinishes() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val navigator = Navigator()
        val pager = Pager(app, navigator)
        // The unconfined collector starts at once, so it is already waiting when the last action
        // sends the request.
        val sent = async(Dispatchers.Unconfined) { navigator.navigationActions.first() }
        pager.onAction(0)
        pager.onAction(1)
        assertEquals(2, pager._pageState.value.index)
        pager.onAction(2)
        val request = sent.await() as InitializerRequest
        assertEquals(2, pager._pageState.value.index)
        assertEquals(DefaultPageSource, request.destination)
        assertEquals(9, (request.navOptions as DispatchLambda).caseIndex)
    }
}
