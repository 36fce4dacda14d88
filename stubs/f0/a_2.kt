// Stands in for Compose's FocusDirection (its packed value); hands on to nothing: it holds the value.
package f0

class a_2(@JvmField val a: Int)
