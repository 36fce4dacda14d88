/*
 * Draws a horizontally centred row of 8 dp circular dots, one per page. The dot at currentPage is
 * white and the others gray, and the test tags tell the two kinds apart.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** One dot per page, the current one light. */
@Composable
fun PageIndicator(modifier: Modifier, currentPage: Int, pageCount: Int) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.CenterHorizontally)) {
        // Indexes run from 0 to pageCount - 1, so currentPage is zero-based. For example,
        // pageCount 3 with currentPage 1 lights the middle dot, an out-of-range currentPage lights
        // none, and pageCount 0 draws nothing.
        repeat(pageCount) { page ->
            val current = page == currentPage
            Box(
                Modifier.testTag(if (current) "page-current" else "page").size(8.dp)
                    .background(if (current) Color.White else Color.Gray, CircleShape)
            )
        }
    }
}
