/*
 * Abstract SQLite open helper that also exposes the helper it wraps.
 */
package d3;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class AbstractForwarder implements SupportSQLiteOpenHelper, Delegating {}
