/*
 * Singleton route for the paywall: it gets a PaywallViewModel from Koin, collects its state as
 * Compose state, and hands the current value, the action handler and the placementId navigation
 * argument to PaywallScreen.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import app.paywall.PaywallScreen
import app.paywall.PaywallViewModel
import functions.ComposableContent
import org.koin.androidx.compose.koinViewModel

internal object PaywallRoute : ComposableContent {
    @Composable
    override operator fun invoke(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        val screenModel = koinViewModel<PaywallViewModel>()
        val state = screenModel.state.collectAsState()
        // A missing arguments bundle or missing key gives an empty placementId rather than null.
        val placementId = navBackStackEntry.arguments?.getString("placementId") ?: ""
        PaywallScreen(
            state = state.value,
            action = screenModel::onAction,
            placementId = placementId
        )
    }
}
