/*
 * Checks that matchesParenthesized accepts the bare text or the text inside one outer pair of
 * parentheses, spaces trimmed, but not an unclosed pair or two pairs.
 */
package app.support

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ParenthesizedMatchTest {
    @Test
    fun matchesOnlyWhenWrappedInOnePairOfParentheses() {
        assertTrue("a".matchesParenthesized("a"))
        assertTrue("( a )".matchesParenthesized("a"))
        assertFalse("(a".matchesParenthesized("a"))
        assertFalse("(a)(b)".matchesParenthesized("a)(b"))
        assertFalse("b".matchesParenthesized("a"))
    }
}
