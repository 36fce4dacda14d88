/*
 * Value type pairing a content URI with whether changes under its descendants also count.
 */
package app.work

import android.net.Uri

/**
 * Represents content changes for a specific content URI.
 */
public class ContentUriTrigger(
    public val triggerForDescendants: Boolean,
    public val uri: Uri
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Anything not exactly of this class, including null, is unequal.
        if (other?.javaClass != ContentUriTrigger::class.java) return false
        val that = other as ContentUriTrigger
        if (uri != that.uri) {
            return false
        }
        return triggerForDescendants == that.triggerForDescendants
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        // Hashes the same two fields that equals compares, so equal triggers always have equal
        // hashes.
        result = 31 * result + triggerForDescendants.hashCode()
        return result
    }
}
