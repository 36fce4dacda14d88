/*
 * Checks migrateWorkDatabase, which moves the WorkManager database and its suffixed companion
 * files from the database folder to noBackupFilesDir. A first call with no files present must not
 * throw. Then the main file, -wal and -journal are created, and the -journal target is blocked by
 * a directory holding a file. Logs under WM-WorkLogger are read back to check the overwrite notice
 * and the failed rename.
 */
package app.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class WorkDatabaseMigratorTest {
    @Test
    fun movesDatabaseAndSuffixedFilesAndLogsFailedRename() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val src = context.getDatabasePath("androidx.work.workdb")
        migrateWorkDatabase(context) // nothing there yet
        src.parentFile!!.mkdirs()
        for (suffix in listOf("", "-wal", "-journal")) File(src.path + suffix).writeText(suffix)
        val dst = File(context.noBackupFilesDir, "androidx.work.workdb")
        // A non-empty directory at the -journal target makes that one rename fail, so the source
        // journal stays where it was.
        File(dst.path + "-journal", "busy").apply { parentFile!!.mkdirs(); writeText("x") }

        migrateWorkDatabase(context)

        assertEquals("-wal", File(dst.path + "-wal").readText())
        assertTrue(dst.isFile && !src.exists())
        assertTrue(File(src.path + "-journal").exists())
        val logs = ShadowLog.getLogsForTag("WM-WorkLogger").map { it.msg }
        assertTrue(logs.any { it.startsWith("Over-writing") })
        assertTrue(logs.any { it.startsWith("Renaming") && it.endsWith("failed") })
        // The -wal move is expected to produce no Renaming line at all.
        assertFalse(logs.any { it.startsWith("Renaming") && it.contains("-wal") })
    }
}
