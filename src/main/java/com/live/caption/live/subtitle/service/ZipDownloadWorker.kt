/*
 * Downloads a zip on the IO dispatcher and unpacks it into a staging folder beside the model
 * folder, then renames that folder into place, so the model folder changes only after a full
 * unpack. An IOException anywhere removes the staging folder and fails; a missing URL or a non-OK
 * status fails before anything on disk changes.
 */
package com.live.caption.live.subtitle.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.util.locate
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Downloads a speech model's zip ("zip_url") and unpacks it where [locate] points; fails on an HTTP error or a bad zip. */
class ZipDownloadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val url = inputData.getString("zip_url") ?: return@withContext Result.failure()
        val target = applicationContext.locate(url)
        // The staging folder shares the target's parent, so the final rename stays within one
        // folder.
        val partial = File(target.parentFile, target.name + ".part")
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) return@withContext Result.failure()
                // Clears leftovers from an earlier run.
                partial.deleteRecursively()
                var entries = 0
                ZipInputStream(connection.inputStream).use { zip ->
                    while (true) {
                        val entry = zip.nextEntry ?: break
                        entries++
                        val file = File(partial, entry.name)
                        if (entry.isDirectory) {
                            file.mkdirs()
                        } else {
                            file.parentFile?.mkdirs()
                            file.outputStream().use { zip.copyTo(it) }
                        }
                    }
                }
                // A body that isn't a zip yields no entries rather than an exception, so zero
                // entries counts as a failure.
                if (entries == 0) throw IOException("not a zip: $url")
            } finally {
                // Runs on every exit, the early failure return included.
                connection.disconnect()
            }
            target.deleteRecursively()
            if (!partial.renameTo(target)) throw IOException("cannot move the model to $target")
            Result.success()
        } catch (e: IOException) {
            partial.deleteRecursively()
            Result.failure()
        }
    }
}
