// Stands in for ML Kit's Translation.getClient and TranslateLanguage.getAllLanguages; hands on to A6.Translator (models are folders under filesDir).
package app.ui

import A6.Translator
import android.content.Context
import java.io.File
import org.koin.core.context.GlobalContext
import z6.TranslatorOptions

object TranslatorFactory {
    /** The languages the translator knows (ML Kit's list of codes). */
    val languages = ("af ar be bg bn ca cs cy da de el en eo es et fa fi fr ga gl gu he hi hr ht hu id is it ja ka " +
        "kn ko lt lv mk mr ms mt nl no pl pt ro ru sk sl sq sv sw ta te th tl tr uk ur vi zh").split(" ")

    /** Where the model of [code] is kept; it is on the phone when the folder exists. */
    fun modelDir(code: String) = File(GlobalContext.get().get<Context>().filesDir, "translate_models/$code")

    @JvmStatic
    fun create(options: TranslatorOptions) = Translator(options)
}
