/*
 * A callable that deletes the HCE card named by cardId for the given session id through the web
 * service; both lateinit fields must be set before invoke.
 */
package com.obrevik.supershop.di

import com.obrevik.supershop.network.SuperShopWebService
import com.obrevik.supershop.network.dto.ResponseWrapperDto
import io.reactivex.rxjava3.core.Single

private class DeleteHceCardRequest :
    (String) -> Single<ResponseWrapperDto> {
    lateinit var cardId: String
    lateinit var service: SuperShopWebService
    override fun invoke(sessionId: String): Single<ResponseWrapperDto> {
        return service.deleteHceCard(sessionId, cardId)
    }
}
