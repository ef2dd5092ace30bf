/*
 * Passes a session id and form fields to the SuperShopResponse constructor and adds card name,
 * balance, HCE card info and token data; every field may be null.
 */
package com.obrevik.supershop.domain.model

data class LoginResponse(
    override val sessionId: String?,
    override val form: List<SuperShopFormField>?,
    val nameOnCard: String?,
    val balance: Long?,
    val hceCardInfo: HceCardInfo?,
    val accessToken: String?,
    val refreshToken: String?
) : SuperShopResponse(sessionId = sessionId, form = form)
