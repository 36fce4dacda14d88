package d3;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface Delegating {
    /**
     * Returns the SupportSQLiteOpenHelper that the implementer wraps.
     */
    SupportSQLiteOpenHelper getDelegate();
}
