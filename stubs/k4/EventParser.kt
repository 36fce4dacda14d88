// Stands in for the analytics SDK's JSON-array-to-set helper; hands on to org.json.
package k4

import org.json.JSONArray

object EventParser {
    @JvmStatic
    fun parseValues(values: JSONArray?): HashSet<String>? {
        if (values == null || values.length() == 0) return null
        return (0 until values.length()).mapTo(HashSet()) { values.getString(it) }
    }
}
