/*
 * Runs a query on the WorkDatabase, and when windowed is true and the cursor's window holds fewer
 * rows than its full count, copies every row into an in-memory MatrixCursor and closes the source.
 * Otherwise the source cursor is returned unchanged. The caller owns and must close whichever
 * cursor is returned.
 */
package app.support

import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.work.impl.WorkDatabase

fun WorkDatabase.copyWindowedCursor(query: SupportSQLiteQuery, windowed: Boolean): Cursor {
    val srcCursor = query(query)
    if (windowed && srcCursor is AbstractWindowedCursor) {
        val totalRows = srcCursor.count
        // Without a window, every row counts as available, so no copy is made. For example, 5000
        // rows with only 2000 in the window are copied.
        val availableRows = if (srcCursor.hasWindow()) srcCursor.window.getNumRows() else totalRows
        if (availableRows < totalRows) {
            return srcCursor.use { cursor ->
                MatrixCursor(cursor.columnNames, cursor.count).apply {
                    while (cursor.moveToNext()) {
                        val objects = arrayOfNulls<Any?>(cursor.columnCount)
                        for (i in 0 until cursor.columnCount) {
                            // Integers are copied as Long and floats as Double, and any other type
                            // code throws.
                            objects[i] = when (cursor.getType(i)) {
                                Cursor.FIELD_TYPE_NULL -> null
                                Cursor.FIELD_TYPE_INTEGER -> cursor.getLong(i)
                                Cursor.FIELD_TYPE_FLOAT -> cursor.getDouble(i)
                                Cursor.FIELD_TYPE_STRING -> cursor.getString(i)
                                Cursor.FIELD_TYPE_BLOB -> cursor.getBlob(i)
                                else -> throw IllegalStateException()
                            }
                        }
                        addRow(objects)
                    }
                }
            }
        }
    }
    return srcCursor
}
