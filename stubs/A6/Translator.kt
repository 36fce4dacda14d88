// Stands in for ML Kit's Translator (the client of one language pair); hands on to A6.ModelManager.
package A6

import z6.TranslatorOptions

class Translator(@JvmField val options: TranslatorOptions) {
    @JvmField
    val modelManager = ModelManager()
}
