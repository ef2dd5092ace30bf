/*
 * Declares the RxJava calls for listing, fetching, deleting and marking messages read. Single
 * emits a result once; Completable signals only success or error.
 */
package com.obrevik.messaging.network

import com.obrevik.messaging.network.dto.MessageItemDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface MessagingService {

    fun getMessages(): Single<List<MessageItemDto>>

    fun deleteMessage(messageId: String): Completable

    fun readMessage(messageId: String): Completable

    fun getMessage(messageId: String): Single<MessageItemDto>
}
