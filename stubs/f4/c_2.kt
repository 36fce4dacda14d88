// Stands in for the analytics SDK's model task handler (use case, rule source, version; the model and rule file it serves); holds them.
package f4

import java.io.File

class c_2(@JvmField val a: String, @JvmField val c: String?, @JvmField val d: Int) {
    @JvmField
    var model: b_2? = null

    @JvmField
    var ruleFile: File? = null
}
