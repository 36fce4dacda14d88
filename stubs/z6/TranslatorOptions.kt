// Stands in for ML Kit's TranslatorOptions (source and target language codes); hands on to nothing.
package z6

class TranslatorOptions(val source: String, val target: String)
