// Stand-in for the paywall SDK's AdaptyPaywallProduct (billing service, not rebuilt): a product by its store id; hands on to nothing.
package com.adapty.models

class AdaptyPaywallProduct(val vendorProductId: String)
