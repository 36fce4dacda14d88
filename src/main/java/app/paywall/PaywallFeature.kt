package app.paywall

import com.adapty.ui.AdaptyUI

/** The paywall service: a placement's paywall view in a locale, and the buyer's status. */
interface PaywallFeature {
    suspend fun loadViewConfiguration(placementId: String, locale: String): Result<AdaptyUI.LocalizedViewConfiguration?>

    suspend fun refresh()
}
