/*
 * Builds lazy lists of cards for three item kinds. Each list marks a card as selected when the
 * item equals `selected` with ==, and passes taps to `onSelect` with that item. The loadable and
 * download lists put a header row first. `ControllerPad` ties a controller's observation and
 * release to its time in composition. It tracks its own size and reports the x position of each
 * tap.
 */
package app.ui.choice

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

import app.ui.draw.SliderController as Controller
import download.DownloadItem
import loadable.LoadableItem
import option.OptionItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.math.min

/**
 * List of loadable items below a header.
 */
@Composable
fun LoadableItemList(
    itemList: List<LoadableItem>,
    selected: LoadableItem,
    onSelect: (LoadableItem) -> Unit,
) {
    LazyColumn {
        item {
            // The header is the first lazy item, so it scrolls together with the cards.
            LoadableItemHeader(selected = selected, onSelect = onSelect)
        }
        // No keys are given, so items are tracked by position. Selection uses equals, so any item
        // in the list equal to `selected` is shown as selected.
        items(itemList) { item ->
            LoadableItemCard(
                item = item,
                selected = item == selected,
                onClick = { onSelect(item) }
            )
        }
    }
}

/**
 * List of options.
 */
@Composable
fun OptionItemList(
    itemList: List<OptionItem>,
    selected: OptionItem,
    onSelect: (OptionItem) -> Unit,
) {
    LazyColumn {
        // Options get no header; the list holds only cards.
        items(itemList) { item ->
            OptionItemCard(
                item = item,
                selected = item == selected,
                onClick = { onSelect(item) }
            )
        }
    }
}

/**
 * List of downloadable items below a header.
 */
@Composable
fun DownloadItemList(
    itemList: List<DownloadItem>,
    selected: DownloadItem,
    onSelect: (DownloadItem) -> Unit,
) {
    LazyColumn {
        item {
            DownloadItemHeader(selected = selected, onSelect = onSelect)
        }
        items(itemList) { item ->
            DownloadItemCard(
                item = item,
                selected = item == selected,
                onClick = { onSelect(item) }
            )
        }
    }
}

/**
 * Area bound to [controller]: tracks its own size, radius and center, and reports taps.
 */
@Composable
fun ControllerPad(
    controller: Controller,
    debounceDuration: Long,
    onValueChanged: (Any) -> Unit,
    onPositionChanged: (Controller, Float?, Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    // These three values are remembered, so they survive recomposition. They are written only from
    // onSizeChanged.
    var size by remember { mutableStateOf(IntSize.Zero) }
    var radius by remember { mutableStateOf(0f) }
    var center by remember { mutableStateOf(Offset.Zero) }
    // Holds the previous tap's x. It starts as null, so the first report has no previous position.
    var lastX: Float? = null

    fun updatePosition(x: Float) {
        // The callback gets the old x before it is overwritten, so the order of these two lines
        // matters.
        onPositionChanged(controller, lastX, x)
        lastX = x
    }

    // The effect is keyed on the controller, so a new controller disposes the old effect,
    // releasing the old controller, and starts a new observation.
    DisposableEffect(controller) {
        // The launch runs in the controller's own scope on the main dispatcher, so
        // `onValueChanged` is called on the main thread.
        controller.scope.launch(Dispatchers.Main) {
            controller.observe(debounceDuration, onValueChanged)
        }
        onDispose {
            controller.release()
        }
    }

    Box(
        modifier = modifier
            .onSizeChanged { newSize ->
                size = newSize
                // Half of the shorter side.
                radius = min(size.width, size.height) * 0.5f
                // The centre comes from the float size; 300x200 gives Offset(150f, 100f).
                center = size.toSize().center
            }
            .pointerInput(controller, onPositionChanged) {
                // Keyed on controller and callback, so taps reach the current ones.
                detectTapGestures(onTap = { offset -> updatePosition(offset.x) })
            }
    )
}
