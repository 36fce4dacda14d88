// Stand-in for PagerState.animateScrollToPage under its short name b (hands on to PagerState.animateScrollToPage).
package app.paging

import C.I_2

suspend fun I_2.b(page: Int) = animateScrollToPage(page)
