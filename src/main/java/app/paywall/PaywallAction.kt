package app.paywall

/** What the paywall screen asks of its view model. */
sealed interface PaywallAction
