/*
 * Kinds 0 to 2 only read items at the given index, which throws for an out-of-range index, and
 * then return null. Any other kind calls every item as a listener and returns Unit.
 */
package app.ui.choice

class ChoiceIndexLookup(val kind: Int, val items: List<Any?>) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                items[(p1 as Number).toInt()]
                null
            }
            1 -> {
                items[(p1 as Number).toInt()]
                null
            }
            2 -> {
                items[(p1 as Number).toInt()]
                null
            }
            else -> {
                // Forwards the argument to every listener in the list
                items.forEach {
                    (it as (Any?) -> Any?).invoke(p1)
                }
                Unit
            }
        }
    }
}
