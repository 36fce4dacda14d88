// Stands in for Guava's ImmutableList; hands on to a read-only kotlin List.
package o5

class d0_2(items: List<Any?>) : List<Any?> by items
