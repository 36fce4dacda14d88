package app.ui.choice

/** Hands [item] to [callback] when invoked; [kind] names the item's type (label, source, mode). */
class SelectItemAction(val kind: Int, private val callback: (Any?) -> Unit, private val item: Any?) : () -> Unit {
    override fun invoke() = callback(item)
}
