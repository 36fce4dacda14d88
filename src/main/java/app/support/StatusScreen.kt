/*
 * Lays out a full-screen status view in a Box inset from the system bars. A Lottie animation
 * loaded from a raw resource sits in a centered transparent card. Two centered texts in one font
 * stack along the bottom, and an icon button sits in the top-start corner. Taps reach callers only
 * through onAction.
 */
package app.support

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.captions.ui.StatusAction
import app.captions.ui.UsageSnapshot as CaptionState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Full-screen status view. Tapping the animation sends StatusAction.Start and the corner button
 * StatusAction.Close.
 */
@Composable
@Suppress("UnusedParameter")
fun StatusScreen(state: CaptionState, onAction: (StatusAction) -> Unit) {
    // The composition is remembered across recompositions, and its value stays null until the raw
    // resource has been parsed.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(2131755012))
    Box(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
        Card(
            onClick = { onAction(StatusAction.Start) },
            modifier = Modifier.align(Alignment.Center).padding(horizontal = 35.dp),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        ) {
            // While the composition is still null nothing is drawn, but the card can still be
            // clicked.
            LottieAnimation(composition = composition.value)
        }
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The 24 sp headline uses the same 35 dp side padding as the card above it.
            Text(
                text = stringResource(2131820585),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 35.dp),
                color = colorResource(2131099774),
                fontSize = 24.sp,
                fontFamily = FontFamily(Font(2131296256)),
                textAlign = TextAlign.Center,
            )
            // Setting lineHeight equal to the 14 sp font size keeps wrapped lines tightly spaced.
            Text(
                text = stringResource(2131820586),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 35.dp),
                color = colorResource(2131099676),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(2131296256)),
                textAlign = TextAlign.Center,
                lineHeight = 14.sp,
            )
            // Together with the 8 dp arrangement gap, this spacer leaves 16 dp below the second
            // text.
            Spacer(Modifier.height(8.dp))
        }
        // With no align modifier, the Box puts this button at its top-start corner, drawn above
        // the card because it comes later.
        IconButton(
            onClick = { onAction(StatusAction.Close) },
            modifier = Modifier.padding(12.dp),
        ) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
    }
    // Because the handler is disabled, back presses are not intercepted here.
    BackHandler(enabled = false) {}
}
