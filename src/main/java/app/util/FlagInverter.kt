package app.util

import app.callbacks.Callback

class FlagInverter(
    private val callback: Callback,
    private val flag: Boolean,
) : () -> Unit {
    /**
     * Always sends the negation of the flag captured at construction.
     */
    override fun invoke() {
        callback(!flag)
    }
}
