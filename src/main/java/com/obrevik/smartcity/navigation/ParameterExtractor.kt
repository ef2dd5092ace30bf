/*
 * Compiles a pattern with named groups once and matches whole urls against it. A match returns the
 * first map from namedGroups, or an empty map when the pattern has no groups; any other url gives
 * NoMatch.
 */
package com.obrevik.smartcity.navigation

import com.google.code.regexp.Pattern

class ParameterExtractor(pattern: String) {
    private val pattern: Pattern = Pattern.compile(pattern)

    fun match(url: String): Parameters {
        val matcher = pattern.matcher(url)
        // matches() requires the entire url to fit the pattern, not just a part of it.
        val matches = matcher.matches()
        if (matches && matcher.groupCount() > 0) {
            return Parameters.Match(matcher.namedGroups().firstOrNull() ?: mapOf())
        }
        if (matches) {
            return Parameters.Match(mapOf())
        }
        return Parameters.NoMatch()
    }

    sealed class Parameters {
        class Match(val parameters: Map<String, String>) : Parameters()
        class NoMatch : Parameters()
    }
}
