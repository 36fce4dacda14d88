/*
 * Builds anonymous BaseChunkRequest subclasses and checks that chunkIndex rises by one per
 * construction and that trackType is 1. A null Format must throw NullPointerException during
 * construction, and SampleStream.PLACEHOLDER.next must return false.
 */
package d2

import J1.Format
import P1.DataSource
import P1.DataSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

class ChunkRequestTest {
    private fun chunk(format: Format?) =
        object : BaseChunkRequest(object : DataSource {}, DataSpec(), format, 0, null, 0, 10, 3) {}

    @Test
    fun idsFollowConstructionOrder() {
        val first = chunk(Format(null, 0, 0))
        val second = chunk(Format(null, 0, 0))
        // The two chunks are built back to back, so their indexes differ by exactly one.
        assertEquals(first.chunkIndex + 1, second.chunkIndex)
        assertEquals(1, first.trackType)
        assertThrows(NullPointerException::class.java) { chunk(null) }
        assertFalse(SampleStream.PLACEHOLDER.next())
    }
}
