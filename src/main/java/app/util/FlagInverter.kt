/*
 * Each call passes the stored flag, negated, to the callback.
 */
package app.util

class FlagInverter(
    private val callback: (Boolean) -> Unit,
    private val flag: Boolean,
) : () -> Unit {
    override fun invoke() {
        callback(!flag)
    }
}
