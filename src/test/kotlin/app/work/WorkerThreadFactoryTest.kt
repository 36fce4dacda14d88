/*
 * Checks thread naming: a factory built with true numbers its threads WM.task-1, WM.task-2, and
 * one built with false starts at androidx.work-1.
 */
package app.work

import org.junit.Assert.assertEquals
import org.junit.Test

class WorkerThreadFactoryTest {
    @Test
    fun numbersThreadsPerFactory() {
        val wm = WorkerThreadFactory(true)
        assertEquals(listOf("WM.task-1", "WM.task-2"), List(2) { wm.newThread {}.name })
        assertEquals("androidx.work-1", WorkerThreadFactory(false).newThread {}.name)
    }
}
