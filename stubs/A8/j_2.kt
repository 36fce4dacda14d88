// Stands in for kotlinx-serialization-json's element marker (the unmarked-null flag); holds the flag.
package A8

class j_2 {
    @JvmField
    var b = false
}
