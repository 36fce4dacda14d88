package d3;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Declares no members; only joins SupportSQLiteOpenHelper with Delegating.
 */
public abstract class AbstractDelegate implements SupportSQLiteOpenHelper, Delegating {}
