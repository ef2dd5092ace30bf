/*
 * Defines what the message list screen needs from the domain layer: a one-shot message fetch, a
 * login-state stream, and completable read and delete actions keyed by message id.
 */
package com.obrevik.messaging.list.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.messaging.domain.model.MessageItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface MessageListInteractor {

    fun getMessageList(): Single<List<MessageItem>>
    val loginState: Observable<LoginState>
    fun readMessage(messageId: String): Completable
    fun deleteMessage(messageId: String): Completable
}
