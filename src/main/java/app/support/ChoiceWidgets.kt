/*
 * Shared Compose pieces for the choice screens: headers, rows, cards and a submit button. Each is
 * a thin layout over Material 3 components with colours from the app resources. None keeps state
 * of its own, and taps reach the caller only through the callbacks passed in.
 */
package app.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.ModeOption
import com.live.caption.live.subtitle.R

/** The screen's padding: clear of the system bars. */
fun Modifier.screenPadding(): Modifier = systemBarsPadding()

/** A mode card: same look as [ItemCard]. */
@Composable
fun ModeItemCard(modifier: Modifier?, selected: Boolean, item: ModeOption, onClick: () -> Unit) =
    ItemCard(modifier, selected, item, onClick)

/** Back button, and a second action that turns into a progress circle while busy. */
@Composable
fun ChoiceHeader(onBack: () -> Unit, onAction: () -> Unit, isBusy: Boolean) {
    // The row fills the width, so the weighted Spacer pushes the second action to the far end.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "back") }
        Spacer(Modifier.weight(1f))
        // While busy, the action button is replaced by the spinner, so it can't be tapped again
        // until isBusy turns false.
        if (isBusy) {
            // 12 dp of padding around a 24 dp circle takes up 48 dp.
            CircularProgressIndicator(Modifier.padding(12.dp).size(24.dp))
        } else {
            IconButton(onClick = onAction) { Icon(Icons.Default.Refresh, "action") }
        }
    }
}

/** A label with the current value; a tap opens the choice. */
@Composable
fun SelectorRow(modifier: Modifier, label: String, value: String, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area is part of the tap target too.
    Row(modifier.clickable(onClick = onClick).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = colorResource(R.color.normal_text_color), fontSize = 16.sp)
        // The weighted spacer pushes the value to the right edge, in the accent colour.
        Spacer(Modifier.weight(1f))
        Text(value, color = colorResource(R.color.accent), fontSize = 16.sp)
    }
}

/**
 * A Material 3 button labelled "Done"; while enabled is false it ignores taps.
 */
@Composable
fun SubmitButton(modifier: Modifier, onClick: () -> Unit, enabled: Boolean) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) { Text("Done") }
}

@Composable
fun SummaryCard(title: String, description: String, subtitle: String, footer: String, modifier: Modifier) {
    // A full-width card with the four texts stacked 8 dp apart. Their sizes step down from 20 sp
    // to 12 sp, and the description keeps the default text size.
    Card(modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, fontSize = 20.sp)
            Text(description)
            Text(subtitle, fontSize = 14.sp)
            Text(footer, fontSize = 12.sp)
        }
    }
}
