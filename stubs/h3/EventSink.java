// Stands in for androidx.sqlite's SupportSQLiteOpenHelper (hands on to androidx.sqlite.db.SupportSQLiteOpenHelper).
package h3;

public interface EventSink extends androidx.sqlite.db.SupportSQLiteOpenHelper {}
