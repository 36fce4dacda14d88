/*
 * Returns true when the string equals s, or when one outer pair of parentheses wraps the whole
 * string and its trimmed inside equals s. For example, ( a ) matches a, but (a)(b) does not.
 */
package app.support

fun String.matchesParenthesized(s: String): Boolean {
    if (this == s) return true
    if (isEmpty()) return false
    var parenthesized = 0
    var index = 0
    while (index < this.length) {
        val char = this[index]
        // index++ advances before the later checks, so index != length in the ')' test means that
        // parenthesis is not the last character.
        if (index++ == 0 && char != '(') return false
        if (char == '(') ++parenthesized
        else if (char == ')' && --parenthesized == 0 && index != this.length) return false
    }
    return if (parenthesized == 0) substring(1, length - 1).trim() == s else false
}
