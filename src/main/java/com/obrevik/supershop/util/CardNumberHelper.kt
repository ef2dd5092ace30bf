package com.obrevik.supershop.util

private val nonDigitPattern = Regex("[^0-9]")

fun String?.formatCardNumber() = this?.chunked(4)?.joinToString(" ")

/**
 * Luhn algorithm for card numbers
 */
fun isValidLuhn(number: String): Boolean {
    // A blank string would fold to 0 and pass the check, so reject it first.
    if (number.isBlank()) return false

    // Digits are counted from the rightmost one
    return number.reversed().foldIndexed(0) { idx, acc, digit ->
        acc + if (idx % 2 == 1) {
            // Every second digit from the right is doubled: 8 gives 16, minus 9 is 7.
            digit.minus('0').times(2).run { if (this > 9) minus(9) else this }
        } else {
            digit.minus('0')
        }
    } % 10 == 0
}

/**
 * Strips all non-digit characters
 */
fun stripNonDigits(cardNumber: String) =
    cardNumber.replace(nonDigitPattern, "")
