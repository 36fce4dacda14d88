/*
 * Implements a coroutine context as a left-leaning linked list: each node holds one element and a
 * left context, which is either another node or a single element. Lookups and equality walk down
 * the left chain. Fold visits the innermost left first and this node's element last. plus and
 * minusKey build new nodes or return existing ones and never change a node in place. For
 * serialization the chain is replaced by a flat array that fold fills.
 */
package app.coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: Element,
    val left: CoroutineContext,
) : CoroutineContext, Serializable {
    @Suppress("UNCHECKED_CAST")
    private fun writeReplace(): Any {
        // fold visits the leftmost element first, so the array keeps that order, and the check
        // confirms fold produced exactly size() elements.
        val n = size()
        val elements = arrayOfNulls<CoroutineContext>(n)
        var index = 0
        this.fold(Unit) { _, element ->
            val i = index
            index = i + 1
            elements[i] = element
        }
        check(index == n)
        return Serialized(elements as Array<CoroutineContext>)
    }

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The end of the chain is a plain element or an empty context, and its own get
                // gives the answer.
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            // When removal leaves nothing on the left, the lone element is returned instead of a
            // node whose left is empty.
            newLeft === EmptyContext || newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyContext) this
        else context.fold<Any?>(this, ContextFoldFunction(1)) as CoroutineContext


    fun size(): Int {
        var cur = this
        // Starts at 2 for this node's element and the final non-node left, and each nested node
        // adds one, so a over (b over c) gives 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean =
        get(element.key) == element

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext || other.size() != size()) return false
        var cur = this
        while (true) {
            if (!other.contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return other.contains(next as Element)
            }
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String = "[" +
            fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } +
            "]"
}
