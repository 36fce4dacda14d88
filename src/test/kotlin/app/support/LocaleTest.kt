/*
 * Checks toLocale splitting on a dash or underscore into language and country, leaving the country
 * empty without a separator.
 */
package app.support

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class LocaleTest {
    @Test
    fun splitsOnDashOrUnderscore() {
        assertEquals(Locale("pt", "BR"), "pt-BR".toLocale())
        assertEquals(Locale("es", "MX"), "es_MX".toLocale())
        assertEquals(Locale("en", ""), "en".toLocale())
    }
}
