/*
 * Contract between the message details presenter and the data layer: a login-state stream plus
 * fetch, mark-read and delete, each keyed by the message id.
 */
package com.obrevik.messaging.details.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.messaging.domain.model.MessageItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Network calls and login state for the message details screen.
 */
interface MessageDetailsInteractor {
    val loginState: Observable<LoginState>
    fun getMessage(messageId: String): Single<MessageItem>
    fun readMessage(messageId: String): Completable
    fun deleteMessage(messageId: String): Completable
}
