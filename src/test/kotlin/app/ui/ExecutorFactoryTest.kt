/*
 * Checks createFixedThreadPool for both flag values. The pool must be fixed-size with between two
 * and four threads. Its first thread must be named WM.task-1 when the flag is true and
 * androidx.work-1 when it is false.
 */
package app.ui

import java.util.concurrent.ThreadPoolExecutor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ExecutorFactoryTest {
    @Test
    fun poolHasTwoToFourNamedThreads() {
        for ((prefix, name) in listOf(true to "WM.task-1", false to "androidx.work-1")) {
            val pool = createFixedThreadPool(prefix) as ThreadPoolExecutor
            assertTrue(pool.corePoolSize in 2..4)
            assertEquals(pool.corePoolSize, pool.maximumPoolSize)
            assertEquals(name, pool.submit<String> { Thread.currentThread().name }.get())
            pool.shutdown()
        }
    }
}
