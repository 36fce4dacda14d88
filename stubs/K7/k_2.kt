// Stands in for kotlin.Pair (hands on to kotlin.Pair; its first/second are read as u/v in app.support).
package K7

typealias k_2 = Pair<*, *>
