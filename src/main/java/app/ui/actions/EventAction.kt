package app.ui.actions

/** Sends the screen event [code] through [onEvent] when invoked. */
class EventAction(private val onEvent: (Any?) -> Unit, private val code: Int) : () -> Unit {
    override fun invoke() = onEvent(code)
}
