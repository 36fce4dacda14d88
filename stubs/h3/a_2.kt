// Stands in for androidx.sqlite's open-helper configuration (database name, callback); holds them.
package h3

class a_2(@JvmField val c: String?, @JvmField val f: Any?)
