/*
 * Finds a column index by its plain name, then by its backtick-quoted form. It returns -1 when
 * neither exists, or throws with the available column names.
 */
package app.support

import android.database.Cursor

fun Cursor.findColumnIndex(c: String): Int = getColumnIndex(c).let { i ->
    if (i >= 0) return i
    getColumnIndex("`$c`").let { j ->
        if (j >= 0) return j
    }
    return -1
}

fun Cursor.getColumnIndexOrThrow(c: String): Int = findColumnIndex(c).let { i ->
    if (i >= 0) return i
    // A failure while listing the names does not hide the missing-column error.
    val columns = try {
        columnNames.joinToString(prefix = "", separator = ", ", postfix = "")
    } catch (e: Exception) { "unknown" }
    throw IllegalArgumentException("column '$c' does not exist. Available columns: $columns")
}
