// Stands in for the merged SAM adapter that makes a lambda a success listener (hands on to m5.e_2 and the lambda).
package A5

import m5.e_2

class ListenerAdapter(val kind: Int, val block: (Any?) -> Any?) : e_2 {
    override fun h(input: Any?) {
        block(input)
    }
}
