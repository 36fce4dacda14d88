// Stands in for the data-transport backend's HTTP response (code, redirect, next-request delay); holds them.
package Y1

import java.net.URL

class g_2(@JvmField val code: Int, @JvmField val redirectUrl: URL?, @JvmField val nextRequestMillis: Long)
