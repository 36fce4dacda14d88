// stands in for RoomDatabase.query(query) under its short name n on WorkDatabase (hands on to RoomDatabase.query)
package app.support

import android.database.Cursor
import androidx.work.impl.WorkDatabase
import h3.e_2

fun WorkDatabase.n(query: e_2): Cursor = query(query)
