// stands in for WorkManager's no-backup directory helper (hands on to Context.getNoBackupFilesDir)
package app.work

import android.content.Context
import java.io.File

object NoBackupDirs {
    fun noBackupDir(context: Context): File = context.noBackupFilesDir
}
