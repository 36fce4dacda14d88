// stands in for the framework SQLite database with query(sql) as E (hands on to SupportSQLiteDatabase.query)
package i3

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase

class b_2(private val db: SupportSQLiteDatabase) {
    fun E(sql: String): Cursor = db.query(sql)
}
