package app.language

import app.translation.ComposableFunction
import java.util.Locale

class LocaleLoader(
    private val dependencies: Store,
) {
    suspend fun load(): List<ComposableFunction> {
        // "iw" and "in" are the legacy Java codes; toLanguageTag() turns them into "he" and "id".
        // Portuguese and Spanish carry a region, so their tags do too.
        val locales = listOf(
            Locale("en"), // English
            Locale("af"), // Afrikaans
            Locale("sq"), // Albanian
            Locale("ar"), // Arabic
            Locale("bn"), // Bengali
            Locale("be"), // Belarusian
            Locale("bg"), // Bulgarian
            Locale("ca"), // Catalan
            Locale("zh"), // Chinese
            Locale("hr"), // Croatian
            Locale("cs"), // Czech
            Locale("da"), // Danish
            Locale("nl"), // Dutch
            Locale("eo"), // Esperanto
            Locale("et"), // Estonian
            Locale("fi"), // Finnish
            Locale("fr"), // French
            Locale("gl"), // Galician
            Locale("ka"), // Georgian
            Locale("de"), // German
            Locale("el"), // Greek
            Locale("gu"), // Gujarati
            Locale("ht"), // Haitian Creole
            Locale("iw"), // Hebrew
            Locale("hi"), // Hindi
            Locale("hu"), // Hungarian
            Locale("is"), // Icelandic
            Locale("in"), // Indonesian
            Locale("ga"), // Irish
            Locale("it"), // Italian
            Locale("ja"), // Japanese
            Locale("kn"), // Kannada
            Locale("ko"), // Korean
            Locale("lv"), // Latvian
            Locale("lt"), // Lithuanian
            Locale("mk"), // Macedonian
            Locale("ms"), // Malay
            Locale("mt"), // Maltese
            Locale("mr"), // Marathi
            Locale("no"), // Norwegian
            Locale("fa"), // Persian
            Locale("pl"), // Polish
            Locale("pt", "BR"), // Portuguese (Brazil)
            Locale("ro"), // Romanian
            Locale("ru"), // Russian
            Locale("sk"), // Slovak
            Locale("sl"), // Slovenian
            Locale("es", "MX"), // Spanish (Mexico)
            Locale("sw"), // Swahili
            Locale("sv"), // Swedish
            Locale("tl"), // Tagalog
            Locale("ta"), // Tamil
            Locale("te"), // Telugu
            Locale("th"), // Thai
            Locale("tr"), // Turkish
            Locale("uk"), // Ukrainian
            Locale("ur"), // Urdu
            Locale("vi"), // Vietnamese
            Locale("cy"), // Welsh
        )

        return locales.map { locale ->
            val name = locale.displayName
            val capitalizedName =
                if (name.isNotEmpty()) name[0].uppercase() + name.substring(1) else name
            ComposableFunction(capitalizedName, locale.toLanguageTag())
        }
    }
}
