/*
 * Checks tax IDs shaped as eight digits, dash, one digit, dash, two digits. validate tests the
 * shape, then isValidChecksum tests the eighth digit against a weighted sum, the middle digit and
 * the last two digits, so shape and content failures get separate messages.
 */
package com.obrevik.common.validation.rules

import android.content.Context
import com.obrevik.common.R
import com.obrevik.common.validation.Rule
import com.obrevik.common.validation.ValidationError
import com.obrevik.common.validation.ValidationResult

class TaxIdRule(private val context: () -> Context) : Rule<String> {

    /**
     * ASCII digits only and the whole string must match, so a valid ID is 13 characters with
     * dashes at indexes 8 and 10.
     */
    private val taxIdPattern = Regex("""^[0-9]{8}-[0-9]-[0-9]{2}$""")

    /**
     * Compared with the last two characters, not the first two; an ID ending in 01 or 21 fails.
     */
    private val validPrefixes = listOf(
        "02",
        "22",
        "03",
        "23",
        "04",
        "24",
        "05",
        "25",
        "06",
        "26",
        "07",
        "27",
        "08",
        "28",
        "09",
        "29",
        "10",
        "30",
        "11",
        "31",
        "12",
        "32",
        "13",
        "33",
        "14",
        "34",
        "15",
        "35",
        "16",
        "36",
        "17",
        "37",
        "18",
        "38",
        "19",
        "39",
        "20",
        "40",
        "41",
        "42",
        "43",
        "44",
        "51"
    )

    private fun isValidChecksum(taxId: String): Boolean {
        if (!taxIdPattern.matches(taxId)) {
            return false
        }
        return try {

            val d0 = taxId[0].digitToInt()
            val d1 = taxId[1].digitToInt()
            val d2 = taxId[2].digitToInt()
            val d3 = taxId[3].digitToInt()
            val d4 = taxId[4].digitToInt()
            val d5 = taxId[5].digitToInt()
            val d6 = taxId[6].digitToInt()
            val d7 = taxId[7].digitToInt()
            // Index 9 is the lone digit between the dashes, which must be 1 to 5.
            val check = taxId[9].digitToInt()
            val prefix = taxId.takeLast(2)

            val sum = (d0 * 9) + (d1 * 7) + (d2 * 3) +
                    (d3 * 1) + (d4 * 9) + (d5 * 7) + (d6 * 3)
            // Example: 1234567 gives 9+14+9+4+45+42+21 = 144, so (10-4)%10 = 6 and 12345676-3-22
            // passes; a sum ending in 0 needs check digit 0, not 10.
            val calculatedCheck = (10 - (sum % 10)) % 10

            calculatedCheck == d7 && check in 1..5 && validPrefixes.contains(prefix)

        } catch (e: Exception) {
            false
        }
    }

    /**
     * Blank input passes. A bad shape gets R.string.validation_tax_id_format, while a failed checksum, middle digit or
     * suffix gets R.string.validation_tax_id_checksum.
     */
    override fun validate(value: String): ValidationResult {
        // Blank goes first, then shape, so a malformed ID never gets the checksum message.
        return when {
            value.isBlank() -> ValidationResult.ValidationSucceeded
            !taxIdPattern.matches(value) -> ValidationResult.ValidationFailed(
                listOf(ValidationError(context().getString(R.string.validation_tax_id_format)))
            )

            !isValidChecksum(value) -> ValidationResult.ValidationFailed(
                listOf(ValidationError(context().getString(R.string.validation_tax_id_checksum)))
            )

            else -> ValidationResult.ValidationSucceeded
        }
    }
}
