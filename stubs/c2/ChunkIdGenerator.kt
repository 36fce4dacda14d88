// Stands in for media3 LoadEventInfo's id source; hands on to java.util.concurrent.atomic.AtomicLong.
package c2

import java.util.concurrent.atomic.AtomicLong

object ChunkIdGenerator {
    @JvmField
    val counter = AtomicLong()
}
