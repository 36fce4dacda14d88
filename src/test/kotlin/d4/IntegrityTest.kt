/*
 * Covers three static helpers whose state lasts beyond one test. BundleSanitizer removes its
 * configured keys only while enabled, ConfigLoader reads eventBindings from
 * CrashShieldState.settingsString into eventMap, and FeatureChecker reports "text" as disabled.
 * The sanitizer is switched off again after use because its flag is shared state.
 */
package d4

import R3.CrashShieldState
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntegrityTest {
    @Test
    fun sanitizerRemovesConfiguredKeysOnlyWhenEnabled() {
        val bundle = Bundle().apply { putString("a", "1"); putString("b", "2") }
        BundleSanitizer.keysToRemove = hashSetOf("a")
        BundleSanitizer.removeSensitiveKeys(bundle)
        // The sanitizer is still disabled, so the configured key survives.
        assertEquals(setOf("a", "b"), bundle.keySet())
        BundleSanitizer.enabled = true
        BundleSanitizer.removeSensitiveKeys(bundle)
        BundleSanitizer.enabled = false
        assertEquals(setOf("b"), bundle.keySet())
    }

    @Test
    fun loaderParsesBindingsAndSkipsIncompleteOnes() {
        // Only k has both a key and a non-empty value. The entry without a value, the entry
        // without a key and e with an empty list are all dropped.
        CrashShieldState.settingsString = """{"eventBindings":[{"key":"k","value":["x","y"]},
            {"key":"n"},{"value":["z"]},{"key":"e","value":[]}]}"""
        ConfigLoader.instance.loadConfig()
        assertEquals(mapOf("k" to setOf("x", "y")), ConfigLoader.eventMap)
        CrashShieldState.settingsString = null
        ConfigLoader.instance.loadConfig()
        // A null setting leaves the previously loaded map in place instead of clearing it.
        assertEquals(setOf("k"), ConfigLoader.eventMap.keys)
    }

    @Test
    fun checkerIsOffWithoutPrediction() {
        assertFalse(FeatureChecker.instance.isEnabled("text"))
    }
}
