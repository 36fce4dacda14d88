/*
 * Checks that dataStoreFile maps a name to filesDir/datastore/<name>.preferences_pb, so "settings"
 * becomes settings.preferences_pb inside that folder.
 */
package app.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataStoreFileTest {
    @Test
    fun placesPreferencesFileUnderDatastoreDir() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals(File(context.filesDir, "datastore/settings.preferences_pb"), context.dataStoreFile("settings"))
    }
}
