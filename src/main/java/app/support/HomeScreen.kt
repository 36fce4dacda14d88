/*
 * Draws the home screen straight from a SessionState and turns each tap into a SessionAction for
 * onAction; the screen keeps no state of its own. Language names, the switch and the preview are
 * recomputed from the state on each recomposition. A launched effect hands onAction to
 * InitSuspendLambda when the screen enters composition.
 */
package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.caption.viewmodel.CaptionLanguageClicked
import app.caption.viewmodel.CloseClicked
import app.caption.viewmodel.ContinueClicked
import app.caption.viewmodel.InitSuspendLambda
import app.caption.viewmodel.PremiumClicked
import app.caption.viewmodel.SessionAction
import app.caption.viewmodel.SessionState
import app.caption.viewmodel.TranslationLanguageClicked
import app.caption.viewmodel.TranslationToggled
import kotlinx.coroutines.CoroutineScope

/** The home screen: the caption and translation languages, a caption preview in the chosen look, and the start. */
@Suppress("UNCHECKED_CAST")
@Composable
fun HomeScreen(uiState: SessionState, onAction: (SessionAction) -> Unit) {
    // Keyed on Unit, the effect runs once each time the screen enters composition, not on
    // recompositions. InitSuspendLambda is cast to a suspend CoroutineScope block, and whatever it
    // emits is cast to SessionAction before reaching onAction.
    LaunchedEffect(Unit, InitSuspendLambda({ onAction(it as SessionAction) }, null) as suspend CoroutineScope.() -> Unit)
    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onAction(CloseClicked) }) { Text("Close") }
            // Premium is offered only while isActive is false.
            if (!uiState.isActive) TextButton(onClick = { onAction(PremiumClicked) }) { Text("Premium") }
        }
        // A null caption item shows as "none"; the same fallback is used for translation below.
        TextButton(onClick = { onAction(CaptionLanguageClicked) }) { Text("Caption: ${uiState.captionItem?.langName ?: "none"}") }
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onAction(TranslationLanguageClicked) }) {
                Text("Translation: ${uiState.translationItem?.langName ?: "none"}")
            }
            // The switch is on whenever startedAt is non-null. A toggle sends the requested value,
            // so the switch moves only once a new state arrives.
            Switch(checked = uiState.startedAt != null, onCheckedChange = { onAction(TranslationToggled(it)) })
        }
        // The preview uses the state's colour ints and text size, read as sp, so it mirrors the
        // chosen caption look.
        Text(
            text = "Caption preview",
            modifier = Modifier.fillMaxWidth().background(Color(uiState.captionBackgroundColor)).padding(8.dp),
            color = Color(uiState.captionTextColor),
            fontSize = uiState.captionTextSize.sp,
        )
        // The start button is full width and sends ContinueClicked.
        Button(onClick = { onAction(ContinueClicked) }, modifier = Modifier.fillMaxWidth()) { Text("Start") }
    }
}
