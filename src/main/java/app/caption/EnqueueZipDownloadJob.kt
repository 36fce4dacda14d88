/*
 * Builds a one-time ZipDownloadWorker request whose input data carries the caption url under
 * "zip_url", and enqueues it through the repository's WorkManager.
 */
package app.caption

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import com.live.caption.live.subtitle.service.ZipDownloadWorker

/** Enqueues a download of the selected caption's zip archive, tagged with its url */
internal class EnqueueZipDownloadJob(
    private val outer: CaptionViewModel,
    private val ev: CaptionEvent
) {

    suspend fun run() {
        val repository = outer.repositoryProvider
        val caption = (ev as SelectCaptionAction).caption
        // A null caption or url enqueues nothing; tagging by url lets WorkManager queries find
        // this work by that url.
        caption?.url?.let { url ->
            val workRequest = OneTimeWorkRequestBuilder<ZipDownloadWorker>()
                .setInputData(workDataOf("zip_url" to url))
                .addTag(url)
                .build()
            repository.workManager.enqueue(workRequest)
        }
    }
}
