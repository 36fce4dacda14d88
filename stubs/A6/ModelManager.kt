// Stands in for ML Kit's RemoteModelManager.download; hands on to b5.DownloadRequest and answers with a completed m5.Task.
package A6

import b5.DownloadRequest
import m5.Task
import x6.Conditions

class ModelManager {
    fun download(conditions: Conditions, request: DownloadRequest): Task =
        try {
            Task(request.run(), null)
        } catch (e: Exception) {
            Task(null, e)
        }
}
