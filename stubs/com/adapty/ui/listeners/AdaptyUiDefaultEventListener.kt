// Stand-in for the paywall SDK's AdaptyUiDefaultEventListener (billing service, not rebuilt): the two callbacks the app overrides, doing nothing by default; hands on to nothing.
package com.adapty.ui.listeners

import android.content.Context
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.ui.AdaptyUI

open class AdaptyUiDefaultEventListener {
    open fun onActionPerformed(adaptyAction: AdaptyUI.Action, context: Context) {}

    open fun onPurchaseFinished(purchaseResult: AdaptyPurchaseResult, product: AdaptyPaywallProduct, context: Context) {}
}
