// Stand-in for the paywall SDK's AdaptyPurchaseResult (billing service, not rebuilt): nothing here reports a purchase, only a test's own call; hands on to nothing.
package com.adapty.models

sealed class AdaptyPurchaseResult {
    object UserCanceled : AdaptyPurchaseResult()

    class Success : AdaptyPurchaseResult()
}
