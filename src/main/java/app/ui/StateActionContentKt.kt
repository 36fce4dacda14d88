/*
 * Shows a full-screen horizontal pager over PagesState, with a page indicator beneath it. The
 * pager reads its page count from the state through a lambda, and a LaunchedEffect keyed on
 * state.page drives scrolling whenever the state's page changes. Tapping any page reports that
 * page's index to action.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.paging.PageFetchLambda
import app.state.PagesState

@Composable
public fun ActionContent(
    state: PagesState,
    action: (Int) -> Unit,
) {
    // The lambda is kept until the state object itself changes, and because it reads
    // state.pageCount each time it is called, the pager sees count changes without needing a new
    // lambda.
    val pageCount = remember(state) { { state.pageCount } }
    val pagerState = rememberPagerState(pageCount = pageCount)
    // The pager scrolls to the view model's page each time it changes.
    LaunchedEffect(state.page) { PageFetchLambda(state.page, pagerState)(this) }

    // systemBarsPadding keeps the column clear of the status and navigation bars.
    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) lets the pager take the height left after the indicator and the 40dp spacer.
        // Every page shows the same text, state.toString().
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f).fillMaxWidth(),
            userScrollEnabled = true,
        ) { page ->
            Text(
                text = state.toString(),
                modifier = Modifier.clickable { action(page) },
            )
        }
        // The indicator reads currentPage and pageCount from the pager, so it follows user swipes
        // as well as programmatic scrolls.
        PageIndicator(Modifier.fillMaxWidth(), pagerState.currentPage, pagerState.pageCount)
        Spacer(Modifier.height(40.dp))
    }
}
