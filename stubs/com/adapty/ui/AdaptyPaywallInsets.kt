// Stand-in for the paywall SDK's AdaptyPaywallInsets (billing service, not rebuilt): only NONE; hands on to nothing.
package com.adapty.ui

class AdaptyPaywallInsets private constructor() {
    companion object {
        val NONE = AdaptyPaywallInsets()
    }
}
