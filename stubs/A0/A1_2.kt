// Stands in for compose-ui's WrappedComposition: its owner view u, whose accessibility delegate G runs the bounds-updates loop.
package A0

class A1_2(@JvmField val u: D_2)
