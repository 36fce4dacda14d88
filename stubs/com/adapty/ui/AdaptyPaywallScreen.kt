// Stand-in for the paywall SDK's AdaptyPaywallScreen (billing service, not rebuilt): a placeholder view whose close control reports AdaptyUI.Action.Close; hands on to material3 Text and TextButton.
package com.adapty.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.ui.listeners.AdaptyUiDefaultEventListener

@Composable
fun AdaptyPaywallScreen(
    viewConfiguration: AdaptyUI.LocalizedViewConfiguration,
    products: List<AdaptyPaywallProduct>?,
    eventListener: AdaptyUiDefaultEventListener,
    insets: AdaptyPaywallInsets,
) {
    val context = LocalContext.current
    Column {
        Text("Premium")
        TextButton(onClick = { eventListener.onActionPerformed(AdaptyUI.Action.Close, context) }) { Text("Close") }
    }
}
