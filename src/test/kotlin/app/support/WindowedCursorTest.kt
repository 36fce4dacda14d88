/*
 * Checks copyWindowedCursor on a WorkDatabase. A query whose rows are too large to fit one cursor
 * window comes back as a MatrixCursor holding every row. The same query with the flag false, or a
 * small one-row query, does not come back as a MatrixCursor.
 */
package app.support

import android.database.MatrixCursor
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import androidx.work.SystemClock
import androidx.work.impl.WorkDatabase
import app.work.DirectExecutor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WindowedCursorTest {
    @Test
    fun copiesCursorWhoseWindowHoldsOnlyPartOfTheRows() {
        val db = WorkDatabase.create(ApplicationProvider.getApplicationContext(), DirectExecutor.INSTANCE, SystemClock(), true)
        // The recursive CTE yields n from 1 to 40, each paired with a 100000-byte zero blob, about
        // 4 MB in all.
        val big = SimpleSQLiteQuery(
            "WITH RECURSIVE r(n) AS (SELECT 1 UNION ALL SELECT n + 1 FROM r WHERE n < 40) SELECT n, zeroblob(100000) FROM r"
        )
        val copy = db.copyWindowedCursor(big, true)
        assertTrue(copy is MatrixCursor)
        assertEquals(40, copy.count)
        // Reading n = 40 and a full 100000-byte blob from the last row shows the copy kept the
        // rows beyond the first window.
        assertTrue(copy.moveToLast())
        assertEquals(40L, copy.getLong(0))
        assertEquals(100000, copy.getBlob(1).size)
        // With the second argument false no MatrixCursor is produced, and a one-row result is not
        // turned into one even when copying is allowed.
        assertFalse(db.copyWindowedCursor(big, false) is MatrixCursor)
        assertFalse(db.copyWindowedCursor(SimpleSQLiteQuery("SELECT 1"), true) is MatrixCursor)
        db.close()
    }
}
