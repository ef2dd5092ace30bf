package com.obrevik.common

import android.net.Uri

/**
 * Keys stay encoded and only values are decoded. "flag" without "=" maps to "flag", "a=b=c" keeps
 * "b", and a repeated key keeps its last value.
 */
fun queryParamsMap(uri: Uri): Map<String, String> =
    uri.encodedQuery?.split("&")?.map {
        val keyValueList = it.split("=")
        if (keyValueList.size > 1) {
            keyValueList[0] to Uri.decode(keyValueList[1])
        } else {
            keyValueList[0] to keyValueList[0]
        }
    }?.toMap() ?: emptyMap()

/**
 * Kikeresi a szerver cimebol az urlon beluli elso pont utan levo szegmenset, ez fogja
 * tartalmazni a domain nevet, amit tovabbfold "/" jelig.
 */
fun extractDomainName(serverBaseUrl: String) =
    serverBaseUrl.replace("https://", "")
        .let { currentString ->
            currentString.substring(
                startIndex = currentString.indexOf(".") + 1,
                endIndex = currentString.indexOf("/")
            )
        }

/**
 * A kerdojeleket "__" karakterekre csereli.
 */
fun String.encodeQuestionMark() = replace("?", "__")
