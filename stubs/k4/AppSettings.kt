// Stands in for the analytics SDK's fetched app settings; hands on to nothing: the SDK is not rebuilt.
package k4

import org.json.JSONArray

class AppSettings(@JvmField val eventBindings: JSONArray?)
