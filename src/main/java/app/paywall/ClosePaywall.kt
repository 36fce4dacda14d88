package app.paywall

/** Leaves the paywall: its close control, or a purchase that went through. */
data object ClosePaywall : PaywallAction
