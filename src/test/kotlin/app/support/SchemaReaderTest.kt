package app.support

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SchemaReaderTest {
    @Test
    fun readsForeignKeysSortedAndIndexOnlyWhenAllColumnsFound() {
        val config = SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext())
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: androidx.sqlite.db.SupportSQLiteDatabase) {}
                override fun onUpgrade(db: androidx.sqlite.db.SupportSQLiteDatabase, old: Int, new: Int) {}
            }).build()
        val db = FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase
        db.execSQL("CREATE TABLE p (a, b, PRIMARY KEY (a, b))")
        db.execSQL("CREATE TABLE q (x PRIMARY KEY)")
        // The table-level key on (b, a) gives two rows under one id, with sequence 0 for b and 1
        // for a. The key on x gives one row.
        db.execSQL("CREATE TABLE c (x REFERENCES q, a, b, FOREIGN KEY (b, a) REFERENCES p (b, a))")
        db.execSQL("CREATE INDEX ci ON c (a)")
        // The key-id and target columns are read under names hidden in the code; the query names them so.
        val keys = db.query("SELECT id AS \"\", seq, \"from\" FROM pragma_foreign_key_list('c') ORDER BY id DESC, seq DESC")
            .use { it.readForeignKeys() }
        // The query returns rows with id and sequence descending, so this ascending order comes
        // from readForeignKeys sorting by id and then sequence.
        assertEquals(listOf("0/0/b", "0/1/a", "1/0/x"), keys.map { "${it.id}/${it.sequence}/${it.from}" })
        // index_xinfo has no column under the hidden name, so no index is read.
        assertNull(db.readIndex("ci", false))
    }
}
