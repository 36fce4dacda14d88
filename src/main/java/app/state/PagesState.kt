package app.state

import model.PageState

/** The onboarding's page count, and its pages with the one to show. */
data class PagesState(val pageCount: Int, val page: PageState)
