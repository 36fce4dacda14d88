// Stands in for the data-transport log response (next-request delay) and its JSON reading; hands on to org.json.
package y4

import org.json.JSONObject
import java.io.IOException
import java.io.Reader

class u_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun a(reader: Reader): u_2 {
            val json = JSONObject(reader.readText())
            if (!json.has("nextRequestWaitMillis")) throw IOException("Response is missing nextRequestWaitMillis field.")
            return u_2(json.getLong("nextRequestWaitMillis"))
        }
    }
}
