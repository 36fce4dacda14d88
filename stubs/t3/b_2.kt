// stands in for ConstraintsState.ConstraintsNotMet (hands on to it)
package t3

typealias b_2 = androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet
