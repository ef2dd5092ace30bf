/*
 * Binds the interactor interface to its default implementation by returning the injected instance
 * unchanged.
 */
package com.obrevik.messaging.list.di

import com.obrevik.messaging.list.domain.DefaultMessageListInteractor
import com.obrevik.messaging.list.domain.MessageListInteractor

object MessageListDaggerModule {

    @JvmStatic
    fun provideInteractor(interactor: DefaultMessageListInteractor): MessageListInteractor {
        return interactor
    }
}
