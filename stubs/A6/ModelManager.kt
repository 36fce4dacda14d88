// Stands in for ML Kit's RemoteModelManager (not rebuilt): a download is a task that completes (hands on to m5.Task).
package A6

import b5.DownloadRequest
import m5.Task
import x6.Conditions

class ModelManager {
    fun download(conditions: Conditions, request: DownloadRequest): Task = Task(null)
}
