package q3

/** The run attempt count and the time at which the scheduler first saw a work spec. */
class b_2(val a: Int, val b: Long)
