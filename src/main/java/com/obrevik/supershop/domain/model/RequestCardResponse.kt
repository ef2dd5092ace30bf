/*
 * Carries a session id and form fields for the SuperShopResponse constructor, plus a nullable
 * masked email.
 */
package com.obrevik.supershop.domain.model

data class RequestCardResponse(
    override val sessionId: String?,
    override val form: List<SuperShopFormField>?,
    val maskedEmail: String?
) : SuperShopResponse(sessionId = sessionId, form = form)
