package app

import app.paywall.PaywallFeature
import com.adapty.ui.AdaptyUI

/** The paywall service through the billing SDK. */
class Paywall : PaywallFeature {
    override suspend fun loadViewConfiguration(placementId: String, locale: String) =
        AdaptyUI.getViewConfiguration(placementId, locale)

    // The SDK keeps the buyer's status itself; nothing is cached here to refresh.
    override suspend fun refresh() {}
}
