/*
 * Action carrying the placement id of the paywall to load.
 */
package app.paywall

data class LoadPaywall(val placementId: String) : PaywallAction
