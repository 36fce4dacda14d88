/*
 * Checks that InputMergerTags loads with a default value of 0, and that WorkLogger.tagWithPrefix
 * prepends WM- to a tag.
 */
package app.work

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InputMergerTagsTest {
    @Test
    fun companionInitializesWithPrefixedTag() {
        // Class.forName with initialize set to true runs the static initializer before any member
        // is read.
        Class.forName(InputMergerTags::class.java.name, true, javaClass.classLoader)
        assertEquals(0, InputMergerTags.defaultValue)
        assertEquals("WM-InputMerger", WorkLogger.tagWithPrefix("InputMerger"))
    }
}
