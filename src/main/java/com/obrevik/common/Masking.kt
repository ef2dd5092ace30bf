/*
 * Turns a "|"-separated list of numbers into text. Each number, minus seven times its position,
 * gives one character code.
 */
package com.obrevik.common

fun unmaskValue(maskedValue: String): String {
    if(maskedValue.isEmpty())
        return ""
    // A piece that is not an integer adds nothing, but it still takes up a position.
    return maskedValue.split("|").foldIndexed("") { index, value, it ->
        value + try {
            (it.toInt() - index * 7).toChar()
        } catch (e: NumberFormatException) {
            ""
        }
    }
}
