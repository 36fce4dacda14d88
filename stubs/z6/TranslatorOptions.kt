// Stands in for ML Kit's TranslatorOptions (source and target language; hands on to A6.Translator).
package z6

class TranslatorOptions(val sourceLanguage: String, val targetLanguage: String)
