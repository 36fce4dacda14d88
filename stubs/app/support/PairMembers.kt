// Stands in for kotlin.Pair's first/second under their obfuscated names u/v (hands on to Pair.first/second).
package app.support

internal val Pair<*, *>.u: Any? get() = first

internal val Pair<*, *>.v: Any? get() = second
