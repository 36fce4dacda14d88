/*
 * Parses tags such as en-US or en_GB into a Locale, checking for a hyphen before an underscore. A
 * string with neither, such as fr, becomes a language with an empty country.
 */
package app.support

import java.util.Locale

fun String.toLocale(): Locale {
    val language: String
    val country: String
    if (contains('-')) {
        split('-').also {
            language = it[0]
            country = it[1]
        }
    } else {
        if (contains('_')) {
            split('_').also {
                language = it[0]
                country = it[1]
            }
        } else {
            language = this
            country = ""
        }
    }
    return Locale(language, country)
}
