/*
 * Shows the items of capTionList in a LazyColumn with 16 dp side padding, 2 dp top and bottom
 * padding and 16 dp between items, and leaves the item content to LazyListContent.
 */
@file:JvmName("CaptionListKt")

package app.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.UiState
import app.ui.choice.LazyListContent

@Composable
fun CaptionList(
    modifer: Modifier,
    capTionList: List<*>,
    content: UiState,
    onClick: (Any?) -> Unit,
) {
    val padding = PaddingValues(horizontal = 16.dp, vertical = 2.dp)
    val spacedBy = Arrangement.spacedBy(16.dp)
    // Kept across recompositions and rebuilt only when the list, the state or the click handler
    // changes.
    val lazyListContent = remember(capTionList, content, onClick) {
        LazyListContent(capTionList, content, onClick)
    }
    LazyColumn(
        modifer,
        contentPadding = padding,
        verticalArrangement = spacedBy,
        content = lazyListContent
    )
}
