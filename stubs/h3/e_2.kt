// stands in for androidx.sqlite's SupportSQLiteQuery (hands on to it)
package h3

typealias e_2 = androidx.sqlite.db.SupportSQLiteQuery
