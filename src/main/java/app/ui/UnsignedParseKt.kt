/*
 * Parses decimal strings into UInt or ULong. Each parser returns null instead of throwing for
 * empty input, any sign other than a leading '+' followed by digits, any non-digit, or a value
 * above the type's maximum. Both parsers accumulate result * 10 + digit from left to right,
 * checking a limit before each multiply and checking for wraparound after each add.
 */
package app.ui

internal fun String.parseUInt(): UInt? {
    if (isEmpty()) {
        return null
    }

    var index = 0
    val firstChar = this[0]

    // '+' and '-' both sort below '0'. Only a '+' with more characters after it is skipped, so
    // "+12" gives 12, while "-5" and "+" give null. Letters sort above '0' and are rejected later
    // by Character.digit.
    if (firstChar < '0') {
        if (length == 1 || firstChar != '+') {
            return null;
        }
        index++
    }

    // Limit checked before multiplying; widened to the exact bound only when needed.
    var limitBeforeMul = 119304647u
    var result = 0u
    while (index < length) {
        // Character.digit with radix 10 returns -1 for non-digits and also accepts Unicode decimal
        // digits outside ASCII.
        val digit = Character.digit(this[index].code, 10)
        if (digit < 0) {
            return null
        }
        // The first time result passes the starting limit, the limit widens once to MAX_VALUE /
        // 10. Passing that wider limit, or passing a limit that has already widened, returns null.
        if (result > limitBeforeMul) {
            if (limitBeforeMul != 119304647u) {
                return null
            }
            limitBeforeMul = UInt.MAX_VALUE / 10u
            if (result > limitBeforeMul) {
                return null
            }
        }
        val multiplied = result * 10u
        result = multiplied + digit.toUInt()
        // At 429496729 with a final digit of 6, 4294967290 + 6 wraps below multiplied and returns
        // null, while a final digit of 5 gives exactly UInt.MAX_VALUE.
        if (result < multiplied) {
            return null
        }
        index++
    }

    return result
}

internal fun String.parseULong(): ULong? {
    if (isEmpty()) {
        return null
    }

    var index = 0
    val firstChar = this[0]

    if (firstChar < '0') {
        if (length == 1 || firstChar != '+') {
            return null;
        }
        index++
    }

    // Limit checked before multiplying; widened to the exact bound only when needed.
    var limitBeforeMul = 512409557603043100uL
    var result = 0uL
    while (index < length) {
        val digit = Character.digit(this[index].code, 10)
        if (digit < 0) {
            return null
        }
        // Same two-stage limit as parseUInt, where the widened limit is ULong.MAX_VALUE / 10 =
        // 1844674407370955161.
        if (result > limitBeforeMul) {
            if (limitBeforeMul != 512409557603043100uL) {
                return null
            }
            limitBeforeMul = ULong.MAX_VALUE / 10uL
            if (result > limitBeforeMul) {
                return null
            }
        }
        val multiplied = result * 10uL
        result = digit.toUInt().toULong() + multiplied
        // A sum that wraps past ULong.MAX_VALUE comes out smaller than multiplied, which is how
        // "18446744073709551616" is rejected.
        if (result < multiplied) {
            return null
        }
        index++
    }

    return result
}
