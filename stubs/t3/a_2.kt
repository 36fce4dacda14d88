// stands in for ConstraintsState.ConstraintsMet (hands on to it)
package t3

typealias a_2 = androidx.work.impl.constraints.ConstraintsState.ConstraintsMet
