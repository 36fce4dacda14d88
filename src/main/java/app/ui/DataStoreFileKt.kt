/*
 * Builds the File for filesDir/datastore/<name>.preferences_pb under the application context.
 */
package app.ui

import android.content.Context
import java.io.File

@Suppress("Unused")
internal fun Context.dataStoreFile(name: String): File {
    return name.plus(".preferences_pb").let {
        File(applicationContext.filesDir, "datastore/$it")
    }
}
