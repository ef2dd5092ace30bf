/*
 * Implements the details interactor by delegating to MessagingService, turning each fetched DTO
 * into a MessageItem and passing UserService's login state through unchanged. Each network call is
 * subscribed on the io scheduler, so a request does not start on the caller's thread.
 */
package com.obrevik.messaging.details.domain

import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.messaging.domain.model.MessageItem
import com.obrevik.messaging.network.MessagingService
import com.obrevik.messaging.network.dto.toMessageItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * One message: its network calls run on the io scheduler.
 */
class DefaultAdDetailsInteractor(
    private val messagingService: MessagingService,
    private val userService: UserService
) : MessageDetailsInteractor {

    override val loginState: Observable<LoginState>
        get() = userService.loginState

    /**
     * subscribeOn acts on the whole chain wherever it sits, so both the request and the
     * toMessageItem mapping run on io.
     */
    override fun getMessage(messageId: String): Single<MessageItem> =
        messagingService.getMessage(messageId)
            .map { it.toMessageItem() }
            .subscribeOn(Schedulers.io())

    override fun readMessage(messageId: String): Completable =
        messagingService.readMessage(messageId).subscribeOn(Schedulers.io())

    override fun deleteMessage(messageId: String): Completable =
        messagingService.deleteMessage(messageId).subscribeOn(Schedulers.io())
}
