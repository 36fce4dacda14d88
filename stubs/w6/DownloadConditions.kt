// Stands in for ML Kit's DownloadConditions with no requirement set (hands on to b5.DownloadRequest).
package w6

class DownloadConditions
