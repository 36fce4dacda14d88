/*
 * Three composables that draw the same pill-shaped card, with a title on the left and a control on
 * the right chosen from the item's state. Each card keeps no state of its own: the caller passes
 * `selected` and `onClick`. The same `onClick` is used whether the control selects the item or
 * starts its loading or download. An optional gradient colour list fills the background.
 */
package app.ui.choice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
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

import com.live.caption.live.subtitle.R
import download.DownloadItem
import loadable.LoadableItem
import option.OptionItem

/**
 * Card of a loadable item: a radio button once it is available, a progress indicator
 * while it loads, otherwise a button that triggers [onClick].
 */
@Composable
fun LoadableItemCard(
    item: LoadableItem,
    selected: Boolean,
    onClick: () -> Unit,
    gradientColors: List<Color> = CardGradient,
) {
    // The Box clips before it paints the background, so the gradient stays inside the rounded
    // shape. RoundedCornerShape(50) means 50 percent of the shorter side, so the ends become
    // semicircles; for a 56dp-tall card each corner radius is 28dp.
    Card {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(50))
                .background(Brush.horizontalGradient(gradientColors))
        ) {
            // The row fills the clipped box and centres the title and the control vertically. It
            // is padded 20dp at the start and 12dp at the end.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 20.dp, end = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item.title,
                    color = colorResource(R.color.normal_text_color),
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.poppins_semibold))
                )

                // The weighted spacer takes all the leftover width, which pushes the control to
                // the right edge. Without it the control would sit right after the title.
                Spacer(Modifier.weight(1f))

                // Availability is checked before loading, so an item flagged as both available and
                // loading shows the radio button.
                if (item.isAvailable) {
                    // The selected and unselected colours are both the accent colour, so only the
                    // filled centre dot shows which card is selected.
                    RadioButton(
                        selected = selected,
                        onClick = onClick,
                        colors = RadioButtonDefaults.colors(
                            selectedColor = colorResource(R.color.accent),
                            unselectedColor = colorResource(R.color.accent)
                        )
                    )
                } else if (item.isLoading) {
                    // The indicator is 24dp wide plus 6dp padding on each side, 36dp in all. It
                    // has no click handler, so taps do nothing while the item loads.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(horizontal = 6.dp)
                            .size(24.dp),
                        color = colorResource(R.color.accent)
                    )
                } else {
                    // This branch is for an item that is neither available nor loading. It calls
                    // the same `onClick` as the radio button, so the caller decides whether a tap
                    // starts loading or selects. The icon has no content description.
                    IconButton(onClick = onClick) {
                        Icon(imageVector = Icons.Default.Add, contentDescription = null)
                    }
                }
            }
        }
    }
}

/**
 * Card of an option: its title and a radio button.
 */
@Composable
fun OptionItemCard(
    item: OptionItem,
    selected: Boolean,
    onClick: () -> Unit,
    gradientColors: List<Color> = CardGradient,
) {
    // The layout is the same as the loadable card, but there is no load state.
    Card {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(50))
                .background(Brush.horizontalGradient(gradientColors))
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 20.dp, end = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item.title,
                    color = colorResource(R.color.normal_text_color),
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.poppins_semibold))
                )

                Spacer(Modifier.weight(1f))

                // The radio button is always shown, so every option can be selected at once.
                RadioButton(
                    selected = selected,
                    onClick = onClick,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = colorResource(R.color.accent),
                        unselectedColor = colorResource(R.color.accent)
                    )
                )
            }
        }
    }
}

/**
 * Card of a downloadable item: a radio button once downloaded, the progress in percent
 * while downloading, otherwise a button that triggers [onClick].
 */
@Composable
fun DownloadItemCard(
    item: DownloadItem,
    selected: Boolean,
    onClick: () -> Unit,
    gradientColors: List<Color> = CardGradient,
) {
    Card {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(50))
                .background(Brush.horizontalGradient(gradientColors))
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 20.dp, end = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item.title,
                    color = colorResource(R.color.normal_text_color),
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.poppins_semibold))
                )

                Spacer(Modifier.weight(1f))

                // Downloaded is checked before downloading, so an item flagged as both shows the
                // radio button, not the progress.
                if (item.isDownloaded) {
                    RadioButton(
                        selected = selected,
                        onClick = onClick,
                        colors = RadioButtonDefaults.colors(
                            selectedColor = colorResource(R.color.accent),
                            unselectedColor = colorResource(R.color.accent)
                        )
                    )
                } else if (item.isDownloading) {
                    // The progress is printed as stored, followed by a percent sign; a progress of
                    // 42 shows "42%". There is no clamping or formatting. Its 18sp is smaller than
                    // the 20sp title, and this text takes no taps.
                    Text(
                        text = "${item.progress}%",
                        color = colorResource(R.color.normal_text_color),
                        fontSize = 18.sp,
                        fontFamily = FontFamily(Font(R.font.poppins_semibold))
                    )
                } else {
                    // This branch is for an item that is neither downloaded nor downloading. It
                    // uses the same `onClick` as selection, so the caller decides whether a tap
                    // starts a download.
                    IconButton(onClick = onClick) {
                        Icon(imageVector = Icons.Default.Add, contentDescription = null)
                    }
                }
            }
        }
    }
}
