// Stands in for androidx.sqlite's open-helper Callback under its minified name; hands on to it.
package A8

typealias o_2 = androidx.sqlite.db.SupportSQLiteOpenHelper.Callback
