/*
 * Checks column lookup on a cursor whose second column is stored in backquotes. findColumnIndex
 * gives -1 when a column is absent, and the throwing lookup lists every column name.
 */
package app.support

import android.database.MatrixCursor
import app.support.getColumnIndexOrThrow as columnOrThrow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CursorColumnTest {
    @Test
    fun findsPlainAndBackquotedColumnsAndListsThemOnError() {
        val cursor = MatrixCursor(arrayOf("id", "`name`"))
        assertEquals(0, cursor.findColumnIndex("id"))
        assertEquals(1, cursor.columnOrThrow("name"))
        assertEquals(-1, cursor.findColumnIndex("age"))
        val error = assertThrows(IllegalArgumentException::class.java) { cursor.columnOrThrow("age") }
        assertTrue(error.message!!.endsWith("Available columns: id, `name`"))
    }
}
