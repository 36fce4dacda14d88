/*
 * Paywall UI state; updates replace it with copies holding new values.
 */
package app.paywall

import com.adapty.ui.AdaptyUI

data class PaywallState(
    val isLoading: Boolean = false,
    val config: AdaptyUI.LocalizedViewConfiguration? = null,
    val errorMessage: String? = null
)
