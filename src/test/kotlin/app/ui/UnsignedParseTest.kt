/*
 * Checks parseUInt and parseULong. A leading plus is accepted and each type's maximum parses. One
 * past the maximum, empty text or a lone plus gives null, and for UInt so do a minus sign and a
 * trailing non-digit.
 */
package app.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UnsignedParseTest {
    @Test
    fun parsesWithinBoundsOnly() {
        assertEquals(42u, "+42".parseUInt())
        assertEquals(UInt.MAX_VALUE, "4294967295".parseUInt())
        for (bad in listOf("4294967296", "", "+", "-1", "4x")) assertNull(bad, bad.parseUInt())
        assertEquals(ULong.MAX_VALUE, "18446744073709551615".parseULong())
        for (bad in listOf("18446744073709551616", "", "+")) assertNull(bad, bad.parseULong())
    }
}
