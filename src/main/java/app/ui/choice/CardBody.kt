package app.ui.choice

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.UiState
import app.support.ItemCard
import com.live.caption.live.subtitle.R
import download.DownloadItem
import loadable.LoadableItem

/** The gradient pill inside a card: the item's title and a radio that is on while [ready]. */
@Composable
fun CardContent(gradientColors: List<Color>, item: UiState, ready: Boolean, onClick: () -> Unit) {
    Box(Modifier.fillMaxSize().clip(RoundedCornerShape(50)).background(Brush.horizontalGradient(gradientColors))) {
        Row(Modifier.fillMaxSize().padding(start = 20.dp, end = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                item.title, color = colorResource(R.color.normal_text_color), fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.poppins_semibold)),
            )
            Spacer(Modifier.weight(1f))
            RadioButton(selected = ready, onClick = onClick)
        }
    }
}

/** Header of a loadable list: the current choice; a tap selects it again. */
@Composable
fun LoadableItemHeader(selected: LoadableItem, onSelect: (LoadableItem) -> Unit) {
    Text(selected.title, Modifier.fillMaxWidth().clickable { onSelect(selected) }.padding(16.dp), fontSize = 18.sp)
}

/** Header of a download list: the current choice; a tap selects it again. */
@Composable
fun DownloadItemHeader(selected: DownloadItem, onSelect: (DownloadItem) -> Unit) {
    Text(selected.title, Modifier.fillMaxWidth().clickable { onSelect(selected) }.padding(16.dp), fontSize = 18.sp)
}

/** Lazy-list content: one card per item of [list], the one equal to [selected] marked, a tap sends the item. */
class LazyListContent(
    private val list: List<*>,
    private val selected: UiState?,
    private val onClick: (Any?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(list.size) { index ->
            val item = list[index] as UiState
            ItemCard(Modifier, item == selected, item) { onClick(item) }
        }
    }
}
