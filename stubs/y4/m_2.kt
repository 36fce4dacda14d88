// Stands in for the data-transport batched log request; holds its log requests.
package y4

class m_2(@JvmField val a: List<Any?>)
