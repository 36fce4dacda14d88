/*
 * Checks that encodeUtf8 gives UTF-8 bytes, one for n, two for é and three for €, and that utf8
 * decodes them back.
 */
package app.support

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class ByteStringTest {
    @Test
    fun encodesUtf8AndKeepsText() {
        val bytes = "né€".encodeUtf8()
        assertArrayEquals(byteArrayOf(0x6e, 0xc3.toByte(), 0xa9.toByte(), 0xe2.toByte(), 0x82.toByte(), 0xac.toByte()), bytes.data)
        assertEquals("né€", bytes.utf8)
    }
}
