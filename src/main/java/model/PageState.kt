package model

/** The onboarding pages and the one shown. */
data class PageState(val items: List<Any>, val index: Int = 0)
