// Stand-in for kotlin.Unit under an obfuscated name, `a` being its instance (hands on to kotlin.Unit).
package K7

object C_2 {
    @JvmField val a: Unit = Unit
}
