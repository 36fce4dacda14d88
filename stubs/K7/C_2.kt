// Stands in for kotlin.Unit under its obfuscated name, `a` being the Unit value (hands on to kotlin.Unit).
package K7

object C_2 {
    @JvmField
    val a: Unit = Unit
}
