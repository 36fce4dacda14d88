// Stands in for ML Kit's DownloadConditions (no network or charging rule); hands on to nothing.
package w6

class DownloadConditions
