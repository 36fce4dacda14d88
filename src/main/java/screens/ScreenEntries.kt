/*
 * Declares the restart entries of the app's main screens, each handing a content lambda, the
 * composer and the changed flags to recompose. HomeContent is the only real layout here. It shows
 * the caption language and a button per action, and each button passes an event object to
 * onAction. The result and history entries just show their state's text, and settings renders
 * SummaryScreen's content.
 */
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.SummaryScreen
import app.ui.recompose
import history.HistoryState
import home.HomeState
import home.PremiumClicked
import home.RateClicked
import home.SettingsClicked
import home.ShareClicked
import home.StartCaptionClicked
import result.ResultState
import settings.SettingsScreenState

// Restart entries of the screens: each recomposes its screen with the composer it is given.

internal fun HomeScreen(state: HomeState, onAction: (Any?) -> Unit, composer: Composer, changed: Int) =
    recompose({ HomeContent(state, onAction) }, composer, changed)

/** The capture start: the caption language, Start, and the app's other screens (no history screen exists). */
@Composable
internal fun HomeContent(state: HomeState, onAction: (Any?) -> Unit) {
    // The buttons stack under the language label in call order.
    Column {
        // Shows a fixed label when no caption language is set.
        Text(state.language?.langName ?: "No caption language")
        // Each pair ties an event object to its label, so adding a button means adding one pair
        // here.
        listOf(StartCaptionClicked to "Start", SettingsClicked to "Settings", ShareClicked to "Share", RateClicked to "Rate")
            .forEach { (event, label) -> TextButton({ onAction(event) }) { Text(label) } }
        // Premium is offered only to users who are not premium yet.
        if (!state.isPremium) TextButton({ onAction(PremiumClicked) }) { Text("Premium") }
    }
}

/**
 * Lets a flow's values reach the event callback from non-composable callers.
 */
internal fun CollectFlowEffect(flow: kotlinx.coroutines.flow.Flow<Any?>, event: (Any?) -> Unit, composer: Composer, changed: Int) =
    recompose({ app.support.CollectFlowEffect(flow, event) }, composer, changed)

/**
 * The result state is shown only as its toString text.
 */
internal fun ResultScreen(state: ResultState, onAction: (Any?) -> Unit, composer: Composer, changed: Int) =
    recompose({ Text(state.toString()) }, composer, changed)

/**
 * The history state is shown only as its toString text.
 */
internal fun HistoryScreen(state: HistoryState, onAction: (Any?) -> Unit, composer: Composer, changed: Int) =
    recompose({ Text(state.toString()) }, composer, changed)

/**
 * Settings reuses SummaryScreen.SummaryContent with the settings state.
 */
internal fun SettingsScreen(state: SettingsScreenState, onAction: (Any?) -> Unit, composer: Composer, changed: Int) =
    recompose({ SummaryScreen.SummaryContent(state, onAction) }, composer, changed)
