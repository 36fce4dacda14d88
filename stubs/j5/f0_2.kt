// Stands in for the measurement install-referrer reporter; holds its measurement host.
package j5

class f0_2(@JvmField val u: n0_2)
