// Stands in for the install-referrer client (its state and bound service); holds them.
package Q3

class b_2 {
    @JvmField
    var a = 0

    @JvmField
    var c: K4.c_2? = null
}
