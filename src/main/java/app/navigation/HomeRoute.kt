/*
 * Shows the home screen: each composition marks MainDestination in the caller-supplied state
 * holder, then gets a SessionViewModel from Koin and passes its collected state and onAction
 * handler to HomeScreen.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import app.caption.viewmodel.SessionViewModel
import app.support.HomeScreen
import app.destinations.MainDestination
import functions.ComposableContent
import org.koin.androidx.compose.koinViewModel

internal class HomeRoute(val state: MutableState<Any?>) : ComposableContent {
    @Composable
    override operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // This is written first on every invocation, so the shared holder names this destination
        // whenever the route composes.
        state.value = MainDestination
        val screenModel = koinViewModel<SessionViewModel>()
        val uiState = screenModel.stateFlow.collectAsState()
        HomeScreen(
            uiState = uiState.value,
            onAction = screenModel::onAction
        )
    }
}
