/*
 * A download's title, whether it is done or running, and its progress.
 */
package download

data class DownloadItem(
    val title: String,
    val isDownloaded: Boolean = false,
    val isDownloading: Boolean = false,
    val progress: Int = 0,
)
