package result

/** What the result screen shows; nothing in the app reads more from it yet. */
class ResultState
