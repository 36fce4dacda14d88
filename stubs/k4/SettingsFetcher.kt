// Stands in for the analytics SDK's app-settings fetch; reads the given settings JSON instead of the SDK's server.
package k4

import org.json.JSONObject

object SettingsFetcher {
    @JvmStatic
    fun fetch(settings: String?, forceRequery: Boolean): AppSettings? =
        settings?.let { AppSettings(JSONObject(it).optJSONArray("eventBindings")) }
}
