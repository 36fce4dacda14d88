package app.captions.ui

/** What the status screen asks of its view model. */
sealed interface StatusAction {
    object Start : StatusAction
    object Close : StatusAction
}
