/*
 * Checks the sample table read from a sample-size box: the fixed size, the count and the
 * per-sample sizes it returns, the text rendering of its cell grid, and its row-bit count.
 */
package media.sample

import D2.b_2
import J1.Format
import M1.ParsableByteArray
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SampleTableTest {
    /**
     * Builds the box data as twelve leading bytes followed by the given ints from offset 12, in
     * order: fixed size, count, then sizes. The zero written at offset 12 is overwritten whenever
     * ints is not empty.
     */
    private fun stsz(vararg ints: Int) = b_2(ParsableByteArray(ByteBuffer.allocate(12 + 4 * ints.size).putInt(12, 0).apply { position(12); ints.forEach { putInt(it) } }.array()))

    @Test
    fun readsSampleSizesGridAndRowBits() {
        // For raw audio with these format values, the stored fixed size 6 comes back from b() as
        // 4, while the count 3 is kept.
        val raw = SampleTable(stsz(6, 3), Format("audio/raw", 2, 2))
        assertEquals(listOf(4, 3, 4), listOf(raw.b(), raw.d(), raw.e()))
        // A fixed size of 0 gives -1 from b(), and each e() call returns the next listed size, 10
        // then 20.
        val varying = SampleTable(stsz(0, 2, 10, 20), Format("video/avc", 0, 0))
        assertEquals(listOf(-1, 2, 10, 20), listOf(varying.b(), varying.d(), varying.e(), varying.e()))
        // Each cell renders as two characters: the value 1, the cleared flag as 0, and the value 2
        // as blanks.
        val grid = SampleTable(3, 1, 4)
        grid.setCell(0, 0, 1)
        grid.setCellFlag(1, 0, false)
        grid.setCell(2, 0, 2)
        assertEquals(" 1 0  \n", grid.toString())
        // The expected row-bit counts are 5 for 13 and 8 for 16.
        assertEquals(listOf(5, 8), listOf(SampleTable(0, 13, 1).d(), SampleTable(0, 16, 1).d()))
    }
}
