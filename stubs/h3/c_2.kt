// Stands in for androidx.sqlite's SupportSQLiteOpenHelper under its minified name; hands on to it.
package h3

typealias c_2 = androidx.sqlite.db.SupportSQLiteOpenHelper
