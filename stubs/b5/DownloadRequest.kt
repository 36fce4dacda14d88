// Stands in for ML Kit's model download of a translator's two languages; hands on to java.io.File (a folder per model under filesDir).
package b5

import A6.Translator
import app.ui.TranslatorFactory
import java.io.IOException
import w6.DownloadConditions

class DownloadRequest(val translator: Translator, val conditions: DownloadConditions) {
    fun run() {
        for (code in listOf(translator.options.source, translator.options.target)) {
            if (code !in TranslatorFactory.languages) throw IllegalArgumentException("unsupported language $code")
            val dir = TranslatorFactory.modelDir(code)
            if (!dir.isDirectory && !dir.mkdirs()) throw IOException("cannot write $dir")
        }
    }
}
