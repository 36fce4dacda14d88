// Stands in for Play tasks' OnSuccessListener; hands on to whoever implements it (a task calls it on success).
package m5

interface e_2 {
    fun h(input: Any?)
}
