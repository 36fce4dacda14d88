// Stands in for the crash SDK's process details record; hands on to nothing: the crash SDK is not rebuilt.
package report

class ProcessDetails(val processName: String, val pid: Int, val importance: Int, val isCurrentProcess: Boolean)
