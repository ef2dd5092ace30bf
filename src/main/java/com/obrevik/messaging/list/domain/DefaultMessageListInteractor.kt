/*
 * Adapts the messaging service and the user service to the interactor contract used by the message
 * list screen. Fetching converts each transfer object into a domain item, while read and delete
 * pass straight through. Every network call is subscribed on the IO scheduler, so subscribing does
 * not run the request on the caller's thread. Login state is forwarded unchanged.
 */
package com.obrevik.messaging.list.domain

import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.messaging.domain.model.MessageItem
import com.obrevik.messaging.network.MessagingService
import com.obrevik.messaging.network.dto.MessageItemDto
import com.obrevik.messaging.network.dto.toMessageItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultMessageListInteractor(
    private val messagingService: MessagingService,
    private val userService: UserService
) : MessageListInteractor {

    override fun getMessageList(): Single<List<MessageItem>> {
        // The conversion runs per element, in order, after the response arrives; an empty response
        // becomes an empty list.
        return messagingService
            .getMessages()
            .map { toMessageItems(it) }
            .subscribeOn(Schedulers.io())
    }

    private fun toMessageItems(list: List<MessageItemDto>): List<MessageItem> {
        return list.map { it.toMessageItem() }
    }

    override val loginState: Observable<LoginState>
        get() = userService.loginState

    /**
     * Completes when the service call completes, and any error reaches the subscriber unchanged.
     */
    override fun readMessage(messageId: String): Completable {
        return messagingService
            .readMessage(messageId)
            .subscribeOn(Schedulers.io())
    }

    override fun deleteMessage(messageId: String): Completable {
        return messagingService
            .deleteMessage(messageId)
            .subscribeOn(Schedulers.io())
    }
}
