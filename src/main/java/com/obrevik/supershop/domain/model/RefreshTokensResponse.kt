/*
 * Holds a session id and two tokens as mutable properties that start as null, with equals,
 * hashCode and toString written out by hand over those three properties.
 */
package com.obrevik.supershop.domain.model

/**
 * Calls SuperShopResponse with no arguments, so any values must be assigned to the var properties
 * after construction.
 */
class RefreshTokensResponse(): SuperShopResponse() {
    override var sessionId: String? = null
    var accessToken: String? = null
    var refreshToken: String? = null

    /**
     * Does not call super.equals, so only sessionId, accessToken and refreshToken decide equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefreshTokensResponse) return false

        if (sessionId != other.sessionId) return false
        if (accessToken != other.accessToken) return false
        if (refreshToken != other.refreshToken) return false

        return true
    }

    /**
     * Folds the three hashes with multiplier 31, using 0 for null; with all three null the result
     * is 0.
     */
    override fun hashCode(): Int {
        var result = sessionId?.hashCode() ?: 0
        result = 31 * result + (accessToken?.hashCode() ?: 0)
        result = 31 * result + (refreshToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RefreshTokensResponse(sessionId=$sessionId, accessToken=$accessToken, refreshToken=$refreshToken)"
    }
}
