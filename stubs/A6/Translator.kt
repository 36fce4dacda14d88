// Stands in for ML Kit's Translator (not rebuilt; hands on to A6.ModelManager for the model download).
package A6

import z6.TranslatorOptions

class Translator(val options: TranslatorOptions) {
    @JvmField
    val modelManager = ModelManager()
}
