/*
 * Checks ContentUriTrigger equality: equal triggers with equal hash codes match on both the
 * descendant flag and the URI, a change to either breaks equality, and a bare Uri is not equal to
 * a trigger.
 */
package app.work

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentUriTriggerTest {
    @Test
    fun equalOnUriAndDescendantFlag() {
        val uri = Uri.parse("content://media/1")
        val trigger = ContentUriTrigger(true, uri)
        // The URI is parsed again, so equality depends on the URI's value, not on the same
        // instance.
        assertEquals(ContentUriTrigger(true, Uri.parse("content://media/1")), trigger)
        assertEquals(ContentUriTrigger(true, uri).hashCode(), trigger.hashCode())
        assertNotEquals(ContentUriTrigger(false, uri), trigger)
        assertNotEquals(ContentUriTrigger(true, Uri.parse("content://media/2")), trigger)
        assertNotEquals(uri, trigger)
    }
}
