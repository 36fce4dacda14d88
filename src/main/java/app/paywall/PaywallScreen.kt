/*
 * Requests the paywall for the placement once, when the screen enters composition. It then renders
 * the paywall with a listener that forwards its events as actions.
 */
package app.paywall

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.ui.ScreenModifiers
import com.adapty.ui.AdaptyPaywallInsets
import com.adapty.ui.AdaptyPaywallScreen

@Composable
fun PaywallScreen(state: PaywallState, action: (PaywallAction) -> Unit, placementId: String) {
    LaunchedEffect(Unit) { action(LoadPaywall(placementId)) }

    // Nothing is drawn while loading, without a configuration, or after a load error.
    if (state.isLoading || state.config == null) return

    val eventListener = PaywallEventListener(action)

    Column(ScreenModifiers.wrap(Modifier.fillMaxSize())) {
        AdaptyPaywallScreen(state.config, null, eventListener, AdaptyPaywallInsets.NONE)
    }
}
