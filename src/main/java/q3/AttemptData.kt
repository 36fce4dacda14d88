package q3

/** The run attempt count and the time at which the scheduler first saw a work spec. */
class AttemptData(val runAttemptCount: Int, val timestamp: Long)
