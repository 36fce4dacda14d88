package app.state

data class PagesState(val pageCount: Int)
