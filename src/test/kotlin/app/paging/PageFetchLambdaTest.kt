/*
 * Drives PageFetchLambda from a LaunchedEffect against a three-page pager for several page states,
 * and records the page each pager ends on.
 */
package app.paging

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.junit4.createComposeRule
import model.PageState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PageFetchLambdaTest {
    @get:Rule val rule = createComposeRule()

    @Test fun scrollsToTheIndexAndIgnoresOnePastTheEnd() {
        val pages = listOf<Any>("a", "b", "c")
        // Each pair is a state and the page expected afterwards. Index 3 is one past the last of
        // three pages and leaves the pager on 0, an empty state stays on 0, and index 2 scrolls to
        // 2.
        val cases = listOf(PageState(pages, 3) to 0, PageState(emptyList(), 0) to 0, PageState(pages, 2) to 2)
        val current = IntArray(3)
        rule.setContent {
            cases.forEachIndexed { i, (state, _) ->
                val pager = rememberPagerState { 3 }
                HorizontalPager(pager) { Text("$it") }
                LaunchedEffect(state) { PageFetchLambda(state, pager)(this) }
                current[i] = pager.currentPage
            }
        }
        rule.waitForIdle()
        assertEquals(cases.map { it.second }, current.toList())
    }
}
