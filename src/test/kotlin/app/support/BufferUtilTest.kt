/*
 * Checks rangeEquals on byte ranges, and checks that checkOffsetAndCount accepts 1 + 3 = 4 but
 * throws for ranges outside size 4.
 */
package app.support

import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class BufferUtilTest {
    @Test
    fun comparesRangesAndChecksBounds() {
        val a = byteArrayOf(1, 2, 3, 4)
        assertTrue(rangeEquals(1, 0, 2, a, byteArrayOf(2, 3)))
        assertFalse(rangeEquals(0, 0, 2, a, byteArrayOf(2, 3)))
        checkOffsetAndCount(4, 1, 3)
        // Offset -1 is negative, 5 starts past the end, and 2 + 3 ends at 5.
        for ((offset, count) in listOf(-1L to 1L, 5L to 0L, 2L to 3L)) {
            assertThrows(ArrayIndexOutOfBoundsException::class.java) { checkOffsetAndCount(4, offset, count) }
        }
    }
}
