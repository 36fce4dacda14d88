/*
 * Checks that pairsToBundle stores each pair with the Bundle put method for the value's runtime
 * type. A value or array element of a type it does not handle is rejected with an
 * IllegalArgumentException naming that class and the key.
 */
package app.support

import android.os.Bundle
import android.util.Size
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BundleKtTest {
    @Test
    fun putsEachValueByType() {
        val inner = Bundle()
        val bundle = pairsToBundle(
            "n" to null, "b" to true, "i" to 3, "l" to 4L, "d" to 1.5, "s" to "x", "in" to inner,
            "ia" to intArrayOf(1), "sa" to arrayOf("a"), "size" to Size(1, 2), "ser" to arrayOf(1, 2),
        )
        // A null value still creates the key.
        assertTrue(bundle.containsKey("n"))
        assertEquals(true, bundle.getBoolean("b"))
        assertEquals(3, bundle.getInt("i"))
        assertEquals(4L, bundle.getLong("l"))
        assertEquals(1.5, bundle.getDouble("d"), 0.0)
        assertEquals("x", bundle.getString("s"))
        assertEquals(inner, bundle.getBundle("in"))
        assertArrayEquals(intArrayOf(1), bundle.getIntArray("ia"))
        assertArrayEquals(arrayOf("a"), bundle.getStringArray("sa"))
        assertEquals(Size(1, 2), bundle.getSize("size"))
        @Suppress("DEPRECATION")
        assertArrayEquals(arrayOf(1, 2), bundle.getSerializable("ser") as Array<*>)
        val bad = assertThrows(IllegalArgumentException::class.java) { pairsToBundle("k" to Any()) }
        assertEquals("Illegal value type java.lang.Object for key \"k\"", bad.message)
        // For arrays, the message names the element class rather than the array class.
        val badArray = assertThrows(IllegalArgumentException::class.java) { pairsToBundle("a" to arrayOf(Any())) }
        assertEquals("Illegal value array type java.lang.Object for key \"a\"", badArray.message)
    }
}
