// Stands in for Compose's requireOwner of a node; hands on to the node's owner (the A0.D_2 compose view).
package z0

import V0.o_2

object f_2 {
    @JvmStatic
    fun u(node: o_2): Any = node.owner
}
