// Stands in for Play tasks' OnFailureListener; hands on to whoever implements it (a task calls it on failure).
package m5

interface d_2 {
    fun n(t: Exception)
}
