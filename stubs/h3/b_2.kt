// Stands in for androidx.sqlite's open-helper factory; hands on to whoever implements it.
package h3

interface b_2 {
    fun b(configuration: a_2): c_2
}
