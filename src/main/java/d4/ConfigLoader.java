/*
 * Rebuilds the static eventMap from app settings. For each entry in the settings' eventBindings
 * array that holds both "key" and "value", the value array is parsed into a set and stored under
 * the key. Calls are skipped while CrashShieldHandler tracks this object as crashing.
 */
package d4;

import R3.CrashShieldState;

import k4.AppSettings;
import k4.EventParser;
import k4.SettingsFetcher;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

import p4.CrashShieldHandler;

public final class ConfigLoader {
    public static HashMap eventMap = new HashMap();
    public static final ConfigLoader instance = new ConfigLoader();
    public static boolean enabled;

    public final void loadConfig() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            String settingsString = CrashShieldState.getSettingsString();
            AppSettings settings = SettingsFetcher.fetch(settingsString, false);
            // With no settings the previous map is kept; otherwise the map is replaced before
            // parsing, so settings without bindings leave it empty.
            if (settings != null) {
                try {
                    eventMap = new HashMap();
                    JSONArray eventBindings = settings.eventBindings;
                    if (eventBindings != null && eventBindings.length() != 0) {
                        int length = eventBindings.length();
                        for (int i = 0; i < length; i++) {
                            // getJSONObject and the getters below throw on malformed entries; the
                            // loop then ends, keeping the entries put so far.
                            JSONObject binding = eventBindings.getJSONObject(i);
                            boolean hasKey = binding.has("key");
                            boolean hasValue = binding.has("value");
                            // Example: the bindings [{key a, value [...]}, {key b}] yield only an
                            // entry for a.
                            if (hasKey && hasValue) {
                                String key = binding.getString("key");
                                JSONArray values = binding.getJSONArray("value");
                                if (key != null) {
                                    HashSet set = EventParser.parseValues(values);
                                    if (set != null) {
                                        eventMap.put(key, set);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
        }
    }
}
