// Stand-in for the paywall SDK's AdaptyUI (billing service, not rebuilt): a placement's view configuration and the UI actions; hands on to nothing.
package com.adapty.ui

object AdaptyUI {
    /** The paywall layout of one placement in one locale. */
    class LocalizedViewConfiguration(val placementId: String, val locale: String)

    sealed class Action {
        object Close : Action()
    }

    /** Answers at once with a configuration; no product is ever bought here. */
    fun getViewConfiguration(placementId: String, locale: String): Result<LocalizedViewConfiguration?> =
        Result.success(LocalizedViewConfiguration(placementId, locale))
}
