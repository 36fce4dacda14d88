/*
 * Subclasses get their simple class name as toString and the hash of that name.
 */
package app.ui

internal abstract class DescriptorKind {
    override fun hashCode(): Int {
        return toString().hashCode()
    }

    override fun toString(): String {
        return this::class.simpleName!!
    }
}
