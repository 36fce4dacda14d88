// Stands in for the analytics SDK's rule-file callback (kind 10: give a task its model and rule file); hands on to f4.c_2.
package F4

import f4.b_2
import f4.c_2
import java.io.File

class j_2(val kind: Int, private val rule: c_2, private val model: b_2) : e4.l_2 {
    override fun c(file: File) {
        rule.model = model
        rule.ruleFile = file
    }
}
