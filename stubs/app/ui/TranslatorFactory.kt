// Stands in for ML Kit's Translation.getClient (the translation service is not rebuilt; hands on to A6.Translator).
package app.ui

import A6.Translator
import z6.TranslatorOptions

object TranslatorFactory {
    @JvmStatic
    fun create(options: TranslatorOptions): Translator = Translator(options)
}
