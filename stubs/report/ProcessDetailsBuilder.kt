// Stands in for the crash SDK's process details builder; builds a report.ProcessDetails.
package report

class ProcessDetailsBuilder {
    private var processName = ""
    private var pid = 0
    private var importance = 0
    private var currentProcess = false

    fun setProcessName(name: String) = apply { processName = name }

    fun setPid(value: Int) = apply { pid = value }

    fun setImportance(value: Int) = apply { importance = value }

    fun setCurrentProcess(value: Boolean) = apply { currentProcess = value }

    fun build() = ProcessDetails(processName, pid, importance, currentProcess)
}
