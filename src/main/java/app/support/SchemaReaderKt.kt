package app.support

import android.database.Cursor
import f3.c_2
import f3.d_2
import i3.b_2
import java.util.TreeMap

internal fun Cursor.readForeignKeys(): List<c_2> {
    val refIdIndex = getColumnIndex("")
    val seqIndex = getColumnIndex("seq")
    val fromColumnIndex = getColumnIndex("from")
    val toColumnIndex = getColumnIndex("")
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

internal fun b_2.readIndex(name: String, unique: Boolean): d_2? {
    E("PRAGMA index_xinfo(`$name`)").use { cursor ->
        val seqnoIndex = cursor.getColumnIndex("seqno")
        val cidIndex = cursor.getColumnIndex("")
        val nameIndex = cursor.getColumnIndex("name")
        val descIndex = cursor.getColumnIndex("desc")
        if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) return null
        val columnsMap = TreeMap<Int, String>()
        val ordersMap = TreeMap<Int, String>()
        while (cursor.moveToNext()) {
            val cid = cursor.getInt(cidIndex)
            if (cid < 0) continue
            val seq = cursor.getInt(seqnoIndex)
            val columnName = cursor.getString(nameIndex)
            val order = if (cursor.getInt(descIndex) > 0) "DESC" else ""
            columnsMap[seq] = columnName
            ordersMap[seq] = order
        }
        return d_2(name, unique, columnsMap.values.toList(), ordersMap.values.toList())
    }
}
