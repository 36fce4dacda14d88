package detail

/** What the detail screen shows; nothing in the app reads more from it yet. */
class DetailState
