/*
 * Checks that FlagInverter sends the negation of its flag on each call, so true yields false
 * twice.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Test

class FlagInverterTest {
    @Test
    fun sendsNegatedFlagEachTime() {
        val sent = mutableListOf<Boolean>()
        FlagInverter({ sent += it }, true).apply { invoke(); invoke() }
        FlagInverter({ sent += it }, false)()
        assertEquals(listOf(false, false, true), sent)
    }
}
