// Stands in for ML Kit's model download request (the translator's model and its conditions; hands on to A6.ModelManager).
package b5

import A6.Translator
import w6.DownloadConditions

class DownloadRequest(val translator: Translator, val conditions: DownloadConditions)
