package f3

/** A foreign-key column pair of a table, ordered by key id and then by its sequence in the key. */
class c_2(val id: Int, val sequence: Int, val from: String, val to: String) : Comparable<c_2> {
    override fun compareTo(other: c_2): Int {
        val idCmp = id - other.id
        return if (idCmp == 0) sequence - other.sequence else idCmp
    }
}
