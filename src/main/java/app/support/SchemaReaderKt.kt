package app.support

import android.database.Cursor
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import f3.c_2
import java.util.TreeMap

internal fun Cursor.readForeignKeys(): List<c_2> {
    val refIdIndex = getColumnIndex("")
    val seqIndex = getColumnIndex("seq")
    val fromColumnIndex = getColumnIndex("from")
    val toColumnIndex = getColumnIndex("")
    // Builds one c_2 per row, starting from the cursor's current position.
    val foreignKeys = buildList {
        while (moveToNext()) {
            add(
                c_2(
                    getInt(refIdIndex),
                    getInt(seqIndex),
                    getString(fromColumnIndex),
                    getString(toColumnIndex)
                )
            )
        }
    }
    return foreignKeys.sorted()
}

internal fun SupportSQLiteDatabase.readIndex(name: String, unique: Boolean): TableInfo.Index? {
    query("PRAGMA index_xinfo(`$name`)").use { cursor ->
        val seqnoIndex = cursor.getColumnIndex("seqno")
        val cidIndex = cursor.getColumnIndex("")
        val nameIndex = cursor.getColumnIndex("name")
        val descIndex = cursor.getColumnIndex("desc")
        if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) return null
        // Both maps are keyed by seqno, so the output follows column position, not row order. For
        // example, seqno 1 b desc 1 and seqno 0 a desc 0 give columns [a, b] and orders ["",
        // DESC].
        val columnsMap = TreeMap<Int, String>()
        val ordersMap = TreeMap<Int, String>()
        while (cursor.moveToNext()) {
            val cid = cursor.getInt(cidIndex)
            // Rows with a negative cid are left out of the index.
            if (cid < 0) continue
            val seq = cursor.getInt(seqnoIndex)
            val columnName = cursor.getString(nameIndex)
            val order = if (cursor.getInt(descIndex) > 0) "DESC" else ""
            columnsMap[seq] = columnName
            ordersMap[seq] = order
        }
        return TableInfo.Index(name, unique, columnsMap.values.toList(), ordersMap.values.toList())
    }
}
