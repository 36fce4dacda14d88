// Stands in for media3's empty chunk iterator (MediaChunkIterator.EMPTY); hands on to nothing: it holds no chunk.
package Z1

import d2.SampleStream

class SampleHelper(val kind: Int) : SampleStream {
    override fun next(): Boolean = false

    override fun getBufferedPositionUs(): Long = throw NoSuchElementException()

    override fun getEndTimeUs(): Long = throw NoSuchElementException()
}
