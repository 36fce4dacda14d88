/*
 * Moves the Work database from the app's database directory into noBackupFilesDir under the same
 * name, along with one sibling file for each suffix in WorkDatabaseFiles.SUFFIXES. Each source
 * that exists is renamed over its target. A warning is logged when the target already exists, and
 * the outcome of the rename is logged. Missing sources are skipped, and a failed rename is only
 * logged.
 */
package app.ui

import android.content.Context
import app.work.WorkDatabaseFiles
import app.work.WorkLogger
import java.io.File

/** Moves the Work database and its extra files to the no-backup directory. */
fun migrateWorkDatabase(context: Context) {
    val oldDb = context.getDatabasePath("androidx.work.workdb")
    if (!oldDb.exists()) return                  // nothing to migrate

    WorkLogger.d("Migrating work database to the no-backup directory")
    val srcFile = context.getDatabasePath("androidx.work.workdb")
    val dstFile = File(
        context.noBackupFilesDir,
        "androidx.work.workdb"
    )

    val suffixes = WorkDatabaseFiles.SUFFIXES
    val mapping = suffixes.associate {
        File(srcFile.path + it) to File(dstFile.path + it)
    } + (srcFile to dstFile)

    mapping.forEach { (src, dst) ->
        if (src.exists()) {
            if (dst.exists()) {
                WorkLogger.w("Over-writing contents of $dst")
            }

            val message = if (src.renameTo(dst)) {
                "Migrated $src to $dst"
            } else {
                "Renaming $src to $dst failed"
            }
            WorkLogger.d(message)
        }
    }

}
