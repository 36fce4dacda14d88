package history

/** What the history screen shows; nothing in the app reads more from it yet. */
class HistoryState
