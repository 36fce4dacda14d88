/*
 * Turns paywall UI events into paywall actions. The close action, or any purchase result other
 * than the user cancelling, dispatches ClosePaywall, and every other event is ignored.
 */
package app.paywall

import android.content.Context
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.ui.AdaptyUI
import com.adapty.ui.listeners.AdaptyUiDefaultEventListener

class PaywallEventListener(val action: (PaywallAction) -> Unit) : AdaptyUiDefaultEventListener() {

    override fun onActionPerformed(adaptyAction: AdaptyUI.Action, context: Context) {
        when (adaptyAction) {
            AdaptyUI.Action.Close -> this.action(ClosePaywall)
            else -> {}
        }
    }

    override fun onPurchaseFinished(purchaseResult: AdaptyPurchaseResult, product: AdaptyPaywallProduct, context: Context) {
        // A cancelled purchase keeps the paywall on screen.
        when (purchaseResult) {
            is AdaptyPurchaseResult.UserCanceled -> {}
            else -> this.action(ClosePaywall)
        }
    }
}
